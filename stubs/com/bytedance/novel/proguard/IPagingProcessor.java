// Stand-in for the reader engine's paging step, other form (com.bytedance.novel.proguard.IPagingProcessor).
package com.bytedance.novel.proguard;

public interface IPagingProcessor {
    PagingResult process(Chain chain) throws Exception;

    interface Chain extends PagingProcessor.Chain {
    }
}
