// Stand-in for the reader engine's paging hook (com.bytedance.novel.proguard.PagingListener).
package com.bytedance.novel.proguard;

import java.util.List;

public interface PagingListener {
    /** 返回值加到当前页已用高度上 */
    float onPaging(int pageIndex, List<AbsLine> pageLines, int remainHeight);
}
