// Stand-in for the reader engine's strategy input (com.bytedance.novel.proguard.StrategyContext).
package com.bytedance.novel.proguard;

import com.dragon.reader.lib.ReaderClient;

public class StrategyContext {
    private final ReaderClient client;
    private final ChapterList chapterList;
    private final PagingSource source;
    private final RenderInterceptData intercept;

    public StrategyContext(ReaderClient client, ChapterList chapterList, PagingSource source, RenderInterceptData intercept) {
        this.client = client;
        this.chapterList = chapterList;
        this.source = source;
        this.intercept = intercept;
    }

    public ReaderClient getClient() { return client; }
    public ChapterList getChapterList() { return chapterList; }
    public PagingSource getSource() { return source; }
    public RenderInterceptData getIntercept() { return intercept; }

    /** 排版出的首页 */
    public ChapterPage getPageData() {
        return chapterList == null || chapterList.getPageList().isEmpty() ? null : chapterList.getPageList().get(0);
    }
}
