// Stand-in for the reader engine's paging input (com.bytedance.novel.proguard.PagingSource): the client and the chapter to lay out.
package com.bytedance.novel.proguard;

import com.dragon.reader.lib.ReaderClient;

public class PagingSource {
    private final ReaderClient client;
    private final DefaultReaderDataProvider.ChapterInfoProvider chapterInfoProvider;

    public PagingSource(ReaderClient client, DefaultReaderDataProvider.ChapterInfoProvider chapterInfoProvider) {
        this.client = client;
        this.chapterInfoProvider = chapterInfoProvider;
    }

    public ReaderClient getClient() { return client; }
    public ReaderClient getReaderClient() { return client; }
    public DefaultReaderDataProvider.ChapterInfoProvider getChapterInfoProvider() { return chapterInfoProvider; }
    public DefaultReaderDataProvider.ChapterInfoProvider getProvider() { return chapterInfoProvider; }
}
