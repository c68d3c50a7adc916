// Stand-in for the reader engine's page-update arguments (com.bytedance.novel.proguard.PageViewUpdateArgs).
package com.bytedance.novel.proguard;

public class PageViewUpdateArgs {
    private final PageViewLayout viewLayout;
    private final ChapterPage data;

    public PageViewUpdateArgs(PageViewLayout viewLayout, ChapterPage data) {
        this.viewLayout = viewLayout;
        this.data = data;
    }

    public PageViewLayout getViewLayout() { return viewLayout; }
    public ChapterPage getData() { return data; }
}
