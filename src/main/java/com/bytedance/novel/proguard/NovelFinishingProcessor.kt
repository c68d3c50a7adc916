/*
 * Runs the rest of the paging chain first, then gives every resulting page the chapter id, the
 * chapter's total page count and a title.
 */
package com.bytedance.novel.proguard

/**
 * 分页完成后为每一页补充章节 id、页数和标题
 */
class NovelFinishingProcessor : PagingProcessor {

    override fun process(chain: PagingProcessor.Chain): ChapterList {
        val request = chain.source()
        // Pages exist only after proceed returns, so all stamping happens afterwards.
        val reduceData = chain.proceed(request)
        val novelTextProvider = request.getReaderClient()
        var bookInfoProvider = novelTextProvider.getBookInfoProvider()
        val reduceDataChapterCount = reduceData.getPageList().size
        reduceData.getPageList().forEach { chapter ->
            val chapterId = request.getChapterInfoProvider().getChapterId()
            chapter.setChapterId(chapterId)
            chapter.setPageCount(reduceDataChapterCount)
            // Relies on every page having at least one line. A feed header page gets a single
            // space as its title, page 0 gets the book name, and other pages get the chapter name.
            val item = chapter.getLineList()[0]
            if (item is FeedHeaderLine) {
                chapter.setTitle(" ")
            } else if (chapter.getIndex() == 0) {
                chapter.setTitle(bookInfoProvider.getBookData().getBookName())
            } else {
                chapter.setTitle(request.getChapterInfoProvider().getChapterName())
            }
        }
        return reduceData
    }
}
