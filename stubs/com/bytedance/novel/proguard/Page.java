// Stand-in for the reader engine's extra page (com.bytedance.novel.proguard.Page): a page shown by its own view, placed by a strategy.
package com.bytedance.novel.proguard;

import com.bytedance.novel.reader.page.view.WebPageView;

import java.util.ArrayList;

public class Page extends ChapterPage {
    private final WebPageView view;
    private final PageStrategy strategy;
    private String preChapterId = "";
    private String nextChapterId = "";

    public Page(int pageIndex, WebPageView view, PageStrategy strategy) {
        super("", pageIndex, "", new ArrayList<>());
        this.view = view;
        this.strategy = strategy;
    }

    public WebPageView getView() { return view; }
    public WebPageView getWebView() { return view; }
    public PageStrategy getStrategy() { return strategy; }
    public String getPreChapterId() { return preChapterId; }
    public void setPreChapterId(String id) { this.preChapterId = id; }
    public String getNextChapterId() { return nextChapterId; }
    public void setNextChapterId(String id) { this.nextChapterId = id; }

    /** 翻到本页时调用 */
    public void onVisiable() {
    }
}
