// Stand-in for the reader engine's page view (com.bytedance.novel.proguard.PageViewLayout): shows one page's lines.
package com.bytedance.novel.proguard;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class PageViewLayout extends FrameLayout {
    private ChapterPage page;

    public PageViewLayout(Context context) {
        super(context);
    }

    public ChapterPage getPage() {
        return page;
    }

    /** 显示一页 */
    public void bindPage(ChapterPage page) {
        this.page = page;
    }
}
