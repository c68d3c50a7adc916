/*
 * Adds a recommendation cover line ahead of a chapter's text and repaginates. process lets the
 * rest of the chain paginate first. It returns that result untouched when the client's cover store
 * already counts a cover for the chapter's itemId. Otherwise pagingWithHeader puts a CoverItem
 * before every page's lines, re-paginates and lays them out, and process swaps the new pages into
 * the same result object.
 */
package com.bytedance.novel.proguard

import com.bytedance.novel.data.item.NovelChapterDetailInfo
import java.util.LinkedList

/**
 * 推荐阅读
 */
class RecommendBookProcessor(private var recommendTip: String?) : IPagingProcessor {
    private val tag = "NovelSdk.recommendBook.process"

    override fun process(chain: IPagingProcessor.Chain): PagingResult {
        val pagingResult = chain.proceed(chain.source())

        val pagingSource = chain.source()

        // The source must carry a ReaderClientWrapper and a ChapterInfoProvider, or these casts
        // throw ClassCastException.
        val client = (pagingSource.client as ReaderClientWrapper)

        val chapterInfo =
            (chain.source().provider as DefaultReaderDataProvider.ChapterInfoProvider).detailInfo

        val coverCount = client.coverStore.countByItemId(chapterInfo.itemId)
        if (coverCount > 0) {
            return pagingResult
        }

        Logger.logger.info(tag, "show recommend book header")
        val result = mutableListOf<PageData>()

        result.addAll(pagingWithHeader(pagingResult.pageList, chapterInfo, client))

        with(pagingResult) {
            // The list is refilled in place, so callers holding this PagingResult see the new
            // pages; result is built before clear because the old pages supply its lines.
            pageList.clear()
            pageList.addAll(result)
        }

        return pagingResult
    }

    private fun pagingWithHeader(
        pageList: List<PageData>,
        chapterInfo: NovelChapterDetailInfo,
        client: ReaderClientWrapper
    ): MutableCollection<PageData> {
        val pageRect = client.rectProvider.rect
        val pagingLines = LinkedList<AbsLine>()
        pagingLines.add(CoverItem(client, recommendTip))

        pageList.forEach { pagingLines.addAll(it.lines) }
        // Only the first text line of type 1 gets the indent
        for (line in pagingLines) {
            if (line is LineText && line.type == 1) {
                line.indent =
                    DensityUtils.dpToPx(client.context, 30f)
                break
            }
        }
        return PageUtils
            .paginate(pagingLines, pageRect, chapterInfo, null)
            .apply {
                PageLayout.layoutPages(pageRect, this)
            }
    }

    companion object
}
