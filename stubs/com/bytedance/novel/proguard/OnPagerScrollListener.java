// Stand-in for the reader engine's first/last page listener (com.bytedance.novel.proguard.OnPagerScrollListener).
package com.bytedance.novel.proguard;

public interface OnPagerScrollListener {
    /** 已在第一页仍向前翻 */
    void onFirstScroll();

    /** 已在最后一页仍向后翻 */
    void onFinalScroll();
}
