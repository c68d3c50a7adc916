/*
 * Fans paging events out to the registered pages, whose strategies each get a StrategyContext
 * built from the current client, chapter list, paging source or render data. Render data that
 * arrives also updates the current chapter ids in NovelDataManager, and then the page interceptors
 * from SdkInitializer see it after the strategies. Pages without a strategy are never stored, and
 * init is what registers the end page.
 */
package com.bytedance.novel.proguard

import android.content.Context
import com.bytedance.novel.data.NovelDataManager
import com.dragon.reader.lib.ReaderClient

class PageProcessor : PagingHandlerBase(), IPagingProcessor {
    private val pages = ArrayList<Page>()

    override fun onClientAttached() {

    }

    override fun onDataArrived(args: RenderInterceptData?) {
        args?.let {
            it.dataArray.let { catalog ->
                val catalogEntry = if (catalog.size > 1) catalog[1] else catalog[0]
                catalogEntry?.let { entry ->
                    NovelDataManager.currentChapterGroupId = entry.chapterId
                    NovelDataManager.currentChapterItemId = entry.chapterId
                }
            }
            dispatch(it.client, args = args)
            SdkInitializer.getPageInterceptors().forEach { interceptor ->
                interceptor.onInterceptPage(args)
            }
        }

    }

    @Throws(java.lang.Exception::class)
    override fun process(chain: IPagingProcessor.Chain): ChapterList {
        val source = chain.source()
        // The rest of the chain runs first, so the strategies see the finished list, and the
        // caller gets a new ChapterList wrapping the same data.
        val chapterList = chain.proceed(source)
        dispatch(source.client, chapterList, source = source)
        return ChapterList(chapterList.data)
    }

    fun dispatch(client: ReaderClient?, chapterList: ChapterList? = null, source: PagingSource? = null, args: RenderInterceptData? = null) {
        val context = StrategyContext(client, chapterList, source, args)
        // Every stored page's strategy handles the same context, in the order the pages were
        // added.
        pages.map {
            it.strategy?.handle(context)
        }
    }

    fun addPage(page: Page) {
        if (page.strategy != null) {
            pages.add(page)
        }
    }

    fun init(context: Context?, client: ReaderClient): PageProcessor {
        if (context != null) {
            // A wrapper client that is not attached gets no end page, and the processor comes back
            // unchanged.
            if (client is ReaderClientWrapper && !client.isAttached) {
                return this
            }
            addPage(NovelEndPage(context, client))
        }
        return this
    }
}
