// Stand-in for the reader engine's paging step (com.bytedance.novel.proguard.PagingProcessor): one link of the paging chain.
package com.bytedance.novel.proguard;

public interface PagingProcessor {
    ChapterList process(Chain chain) throws Exception;

    interface Chain {
        PagingSource source();

        default PagingSource getSource() {
            return source();
        }

        ChapterList proceed(PagingSource source) throws Exception;
    }
}
