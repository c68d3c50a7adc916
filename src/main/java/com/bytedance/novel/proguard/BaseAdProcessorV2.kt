/*
 * Adds ad content to the pages that the rest of the paging chain produced for one chapter. process
 * first asks the ad manager whether the chapter shows ads at all. With ads, the cached book's ad
 * config picks the path: strategy 2 keeps the pages and only appends inspire, end-ad and encourage
 * lines, and any other case rebuilds the list with middle-ad pages and a next-chapter pre-ad page
 * before appending those lines. Subclasses supply the concrete line objects and the ad manager
 * through the abstract factory methods. Whether a line fits is decided by comparing summed line
 * heights with the reader rect height.
 */
package com.bytedance.novel.proguard

import android.content.res.Resources
import android.graphics.Rect
import com.bytedance.novel.ad.AdConfig
import com.bytedance.novel.ad.NovelEndAd
import com.bytedance.novel.ad.NovelExcitingAd
import com.bytedance.novel.ad.NovelMiddleAd
import com.bytedance.novel.ad.NovelPageAd
import com.bytedance.novel.ad.NovelPreAd
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import com.bytedance.novel.data.item.NovelInfo
import com.bytedance.novel.data.storage.NovelInfoStorage
import com.bytedance.novel.data.storage.getStorageImpl
import com.bytedance.novel.docker.Docker
import com.bytedance.novel.pangolin.AdStatistics
import com.bytedance.novel.pangolin.R
import reader.ReaderClientBase
import java.util.LinkedList

public abstract class BaseAdProcessorV2 : PagingProcessor {
    /**
     * Called by createAdLine, which then positions the returned line at the reader rect; index is
     * the page index the resulting ad page takes.
     */
    public abstract fun generageBaseChapterAdLine(client: ReaderClientBase, pageAd: NovelPageAd, excitingAd: NovelExcitingAd?, chapterDetailInfo: NovelChapterDetailInfo, index: Int): BaseChapterAdLine

    public abstract fun generateBaseAdInspireLine(client: ReaderClientBase, chapter: NovelChapterDetailInfo, excitingAd: NovelExcitingAd, pageIndex: Int): BaseAdInspireLine

    /**
     * Called by addEncourageAdView for each non-ad page; index is the page's zero-based position
     * in the final list and lineMarginTop is the top of the reader view's rect when it is a
     * TopEntryLayer, else 0.
     */
    public abstract fun generateBaseEncourageLine(client: ReaderClientBase, excitingAd: NovelExcitingAd, index: Int, lineMarginTop: Int): BaseEncourageLine

    /**
     * viewTopMargin is the end page's content height plus 20 dp, so the end ad starts below the
     * text.
     */
    public abstract fun generateBaseAdEndLine(client: ReaderClientBase, viewTopMargin: Int): BaseAdEndLine

    /**
     * A new call is made at each use in process and pagingWithNewAD; whether these calls return
     * the same manager depends on the subclass.
     */
    public abstract fun generateAdManager(clientWrapper: ReaderClientWrapper): BaseAdManager

    /**
     * Sums only the line heights, with no extra spacing; a page without lines yields 0.
     */
    private fun calculatePageContentHeight(pageData: ChapterPage): Float {
        if (pageData.lines.isEmpty()) {
            return 0.0f
        }

        var height: Float = 0.0f
        for (item in pageData.lines) {
            height += item.height
        }

        return height
    }

    /**
     * Runs the rest of the chain first, then edits the resulting ChapterList in place and returns
     * that same object. The client and chapter provider are cast to concrete types, so other
     * implementations throw ClassCastException.
     */
    override fun process(chain: PagingProcessor.Chain): ChapterList {
        val chapterList: ChapterList = chain.proceed(chain.source)
        val client: ReaderClientWrapper = chain.source.client as ReaderClientWrapper
        val provider: DefaultReaderDataProvider.ChapterInfoProviderImpl = chain.source.chapterInfoProvider as DefaultReaderDataProvider.ChapterInfoProviderImpl
        val info: NovelChapterDetailInfo = provider.getDetailInfo()

        val bookId: String = client.bookInfoProvider.getRawBook().bookId
        val cache: NovelInfo? = (getStorageImpl(NovelInfoStorage::class.java) as NovelInfoStorage).getCache(bookId)
        if (!generateAdManager(client).isShowAd(info)) {
            Logger.info("NovelSdk.ad.AdProcessor", "process page " + info.getTitle() + " no need show ad")
            return chapterList
        }

        Logger.info("NovelSdk.ad.AdProcessor", "process page " + info.getTitle())
        // A missing cache, a null adConfig or any strategy other than 2 takes the page-rebuilding
        // path.
        if (cache == null || cache.adConfig?.strategy != 2) {
            val newPageList: Collection<ChapterPage> = pagingWithNewAD(chapterList.pageList, cache?.adConfig, info, client)
            // newPageList is always a separate collection (a LinkedList copy or the newly built
            // list), so clearing pageList here does not empty it.
            chapterList.pageList.clear()
            chapterList.pageList.addAll(newPageList)
            AdStatistics.recordPageCount(provider.id, chapterList.pageList.size)
            return chapterList
        }

        // Strategy 2: only inspire banner, end ad and encourage entries are added to the existing pages
        Logger.info("NovelSdk.ad.AdProcessor", "process page run sati ad")
        val adShowTracker: AdShowTracker = AdShowTracker.getInstance(client)
        // Shows are tracked only for the chapter currently open, not for chapters paged in
        // advance.
        if (info.itemId == client.currentItemId) {
            adShowTracker.track(info.itemId, bookId, chapterList.pageList.size, 1, client)
        }
        pagingWidInspireBanner(chapterList.pageList, info, client, cache.adConfig?.novelExcitingAd, cache.adConfig?.novelEndAd)
        val excitingAd: NovelExcitingAd? = cache.adConfig?.novelExcitingAd
        if (excitingAd != null) {
            addEncourageAdView(client, excitingAd, chapterList.pageList)
        }
        AdStatistics.recordPageCount(provider.id, chapterList.pageList.size)
        return chapterList
    }

    /**
     * Appends lines to the last page holding a NovelLineText, falling back to the first page; an
     * empty list throws from first(). The pages are changed in place and the same list is
     * returned. If the inspire line does not fit, the early return also skips the end ad.
     */
    private fun pagingWidInspireBanner(pageList: List<ChapterPage>, chapter: NovelChapterDetailInfo, client: ReaderClientBase, excitingAd: NovelExcitingAd?, endAd: NovelEndAd?): List<ChapterPage> {
        var endPage: ChapterPage = pageList.first()
        for (i in pageList.size - 1 downTo 0) {
            if (isContentPage(pageList[i])) {
                endPage = pageList[i]
                break
            }
        }

        if (excitingAd != null && excitingAd.enableEndEntry) {
            if (!isCanShowEndAd(endPage, client)) {
                Logger.debug("NovelSdk.ad.AdProcessor", "this chapter " + chapter.getTitle() + " is no place to show ad banner")
                return pageList
            }

            endPage.lines.add(generateBaseAdInspireLine(client, chapter, excitingAd, endPage.pageIndex))
        }

        // The end ad needs both a non-empty code id and enableAd; its fit check runs after any
        // inspire line was added, so that line's height counts toward contentHeight.
        if (Docker.getInstance().appInfo.getEndAdCodeId().length > 0 && endAd?.enableAd == true) {
            if (!isCanShowBanner(endPage, client)) {
                Logger.debug("NovelSdk.ad.AdProcessor", "this chapter " + chapter.getTitle() + " is no place to show end ad")
                return pageList
            }

            // For example, lines summing to 600 px at density 2 give a top margin of 600 + 40 =
            // 640 px.
            val contentHeight: Float = calculatePageContentHeight(endPage) + DisplayUtils.dpToPx(client.context, 20.0f)
            endPage.lines.add(generateBaseAdEndLine(client, contentHeight.toInt()))
            Logger.debug("NovelSdk.ad.AdProcessor", "AdEndLine generateBaseAdEndLine success")
        }

        return pageList
    }

    /**
     * A page with no text line, such as an ad page, is not a content page.
     */
    private fun isContentPage(pageData: ChapterPage): Boolean {
        for (item in pageData.lines) {
            if (item is NovelLineText) {
                return true
            }
        }

        return false
    }

    /**
     * True when the space under the content exceeds the inspire line height; e.g. a 1800 px rect
     * at density 3 outside mode 4 gives 1800 - 30 = 1770, so 1500 px of content leaves 270, which
     * passes for a 240 px line.
     */
    private fun isCanShowEndAd(pageData: ChapterPage, client: ReaderClientBase): Boolean {
        val resources: Resources = client.context.resources
        val contentHeight: Float = calculatePageContentHeight(pageData)
        val height: Float = resources.getDimension(R.dimen.novel_ad_inspire_line_view_height)
        val readerHeight: Int = if (client.readerConfig.mode == 4) {
            (client.rectProvider.rect.height() - DisplayUtils.dpToPx(client.context, 20.0f)).toInt()
        } else {
            (client.rectProvider.rect.height() - DisplayUtils.dpToPx(client.context, 10.0f)).toInt()
        }

        return readerHeight - contentHeight > height
    }

    /**
     * Allows the end ad only while content fills less than half the usable height; readerHeight /
     * 2 is integer division, so 1771 gives 885.
     */
    private fun isCanShowBanner(pageData: ChapterPage, client: ReaderClientBase): Boolean {
        val contentHeight: Float = calculatePageContentHeight(pageData)
        val readerHeight: Int = if (client.readerConfig.mode == 4) {
            (client.rectProvider.rect.height() - DisplayUtils.dpToPx(client.context, 20.0f)).toInt()
        } else {
            (client.rectProvider.rect.height() - DisplayUtils.dpToPx(client.context, 10.0f)).toInt()
        }

        return contentHeight < readerHeight / 2
    }

    /**
     * Builds a new list in which pages are renumbered, middle-ad pages are inserted every midAdGap
     * pages and a pre-ad page for the next chapter may be appended, then adds the inspire, end and
     * encourage lines.
     */
    private fun pagingWithNewAD(pageList: List<ChapterPage>, adConfig: AdConfig?, chapter: NovelChapterDetailInfo, client: ReaderClientWrapper): Collection<ChapterPage> {
        val newChapterPageList: LinkedList<ChapterPage> = LinkedList()

        // Without a config, or with neither a pre nor a middle ad, the pages are copied unchanged
        // and no inspire, end or encourage lines are added.
        if (adConfig == null) {
            Logger.info("NovelSdk.ad.AdProcessor", "there is no adConfig so use old ad style")
            return LinkedList(pageList)
        }

        val preAd: NovelPreAd? = adConfig.novelPreAd
        val midAd: NovelMiddleAd? = adConfig.novelMiddleAd
        val excitingAd: NovelExcitingAd? = adConfig.novelExcitingAd
        val endAd: NovelEndAd? = adConfig.novelEndAd

        if (preAd == null && midAd == null) {
            Logger.info("NovelSdk.ad.AdProcessor", "there is no preAd and midAd so use old ad style")
            return LinkedList(pageList)
        }

        val curPreAd: Boolean = isNeedPreAd(preAd, chapter.itemId, client)
        // The pre ad that opens the next chapter is placed at the end of this one, so its need is
        // decided with the next chapter's id.
        val nextPreAd: Boolean = isNeedPreAd(preAd, client.indexProvider.getNextId(chapter.itemId), client)
        val midAdGap: Int = getMidAdGap(midAd, pageList)

        val adManager: BaseAdManager = generateAdManager(client)
        // During free-ad time nothing is preloaded, but the insertion below still runs.
        if (adManager.isFreeAdTime()) {
            Logger.info("NovelSdk.ad.AdProcessor", "now is free ad time! so it have no ad")
        } else {
            // Each tag is topped up only when its cache is empty; middle ads request 3, pre and
            // end ads request 1.
            if (adManager.getAdCacheSize(AdConfig.PRE_AD_TAG) < 1 && preAd != null && preAd.enableAd) {
                adManager.preLoadAd(1, AdConfig.PRE_AD_TAG)
            }
            if (adManager.getAdCacheSize(AdConfig.MID_AD_TAG) < 1 && midAd != null && midAd.enableAd) {
                adManager.preLoadAd(3, AdConfig.MID_AD_TAG)
            }

            if (adManager.getAdCacheSize(AdConfig.END_AD_TAG) < 1 && endAd != null && endAd.enableAd) {
                adManager.preLoadAd(1, AdConfig.END_AD_TAG)
            }
        }

        Logger.info("NovelSdk.ad.AdProcessor", "there is preAd= " + curPreAd + " and next preAd= " + nextPreAd + " and midAd gap= " + midAdGap + " so use new ad style")

        var midAdGapTmp: Int = midAdGap
        var curIndex: Int = 0
        var pageIndex: Int = 0

        // Re-index the pages and insert a middle ad page after every midAdGap pages
        for (pageData in pageList) {
            // pageIndex also counts inserted ad pages, so every page after an ad shifts by one.
            pageData.pageIndex = pageIndex
            newChapterPageList.add(pageData)
            pageIndex++
            midAdGapTmp--

            if (midAd != null && midAd.enableAd && midAdGapTmp <= 0) {
                if (nextPreAd) {
                    if (pageList.size - curIndex > midAdGap) {
                        newChapterPageList.add(createAdLine(chapter, client, pageIndex, midAd, excitingAd))
                        pageIndex++
                    }
                } else if (pageList.size - curIndex > 1) {
                    newChapterPageList.add(createAdLine(chapter, client, pageIndex, midAd, excitingAd))
                    pageIndex++
                }

                // The counter resets even when the size checks skipped the ad.
                midAdGapTmp = midAdGap
            }

            curIndex++
        }

        // The pre ad of the next chapter is appended as the last page of this one
        if (nextPreAd) {
            // preAd is non-null here because nextPreAd is true only when isNeedPreAd saw a
            // non-null, enabled preAd.
            newChapterPageList.add(createAdLine(chapter, client, pageIndex, preAd!!, excitingAd))
        }

        val endPage: List<ChapterPage> = pagingWidInspireBanner(newChapterPageList, chapter, client, excitingAd, endAd)
        if (excitingAd != null) {
            addEncourageAdView(client, excitingAd, endPage)
        }

        return endPage
    }

    /**
     * index - 1 is the page's position in the whole list, ad pages included, so the indices passed
     * skip the ad pages.
     */
    private fun addEncourageAdView(client: ReaderClientBase, excitingAd: NovelExcitingAd, endPage: List<ChapterPage>) {
        if (excitingAd.enableTopEntry) {
            val layer: TopEntryLayer? = client.readerView as? TopEntryLayer
            val top: Int = layer?.rect?.top ?: 0

            var index: Int = 0
            for (item in endPage) {
                index++
                if (item is AdChapterPage || item is AdInspirePage) {
                    continue
                }
                item.lines.add(generateBaseEncourageLine(client, excitingAd, index - 1, top))
            }
        }
    }

    /**
     * The ad page holds a single line placed at the reader rect's left and top and spanning its
     * width.
     */
    private fun createAdLine(chapter: NovelChapterDetailInfo, client: ReaderClientWrapper, pageIndex: Int, pageAd: NovelPageAd, excitingAd: NovelExcitingAd?): ChapterPage {
        val adLines: LinkedList<AbsLine> = LinkedList()
        val adLine: BaseChapterAdLine = generageBaseChapterAdLine(client, pageAd, excitingAd, chapter, pageIndex)
        val rect: Rect = client.rectProvider.rect
        adLine.setPosition(rect.left, rect.top, rect.width())
        adLines.add(adLine)
        return AdChapterPage(chapter, pageIndex, chapter.getTitle(), adLines, pageAd, client, adLine)
    }

    /**
     * True only for an enabled pre ad with a positive gap when the chapter index is a nonzero
     * multiple of gap; e.g. gap 5 gives true at indices 5, 10 and 15 but not at 0 or 7.
     */
    private fun isNeedPreAd(preAd: NovelPreAd?, chapterId: String, client: ReaderClientBase): Boolean {
        if (preAd == null || !preAd.enableAd) {
            Logger.warn("NovelSdk.ad.AdProcessor", "isNeedPreAd is no")
            return false
        }

        val gap: Int = preAd.gap
        if (gap <= 0) {
            Logger.warn("NovelSdk.ad.AdProcessor", "isNeedPreAd gap=" + gap + " is illegal")
            return false
        }

        val index: Int = client.indexProvider.getIndex(chapterId)
        if (index == 0) {
            Logger.warn("NovelSdk.ad.AdProcessor", "isNeedPreAd gap=" + gap + " index = 0 so do not insert pre ad")
            return false
        }

        val need: Boolean = index % gap == 0
        Logger.debug("NovelSdk.ad.AdProcessor", "isNeedPreAd gap=" + gap + " index=" + index + " isNeed=" + need)
        return need
    }

    /**
     * Int.MAX_VALUE turns middle ads off, since counting down from it never reaches 0 in the loop.
     * A chapter needs at least gap + 1 pages, so gap 4 needs 5 pages.
     */
    private fun getMidAdGap(middleAd: NovelMiddleAd?, pageList: List<ChapterPage>): Int {
        if (middleAd == null || !middleAd.enableAd) {
            Logger.warn("NovelSdk.ad.AdProcessor", "isNeedMidAd middleAd is null")
            return Int.MAX_VALUE
        }

        val gap: Int = middleAd.gap
        if (gap <= 0) {
            Logger.warn("NovelSdk.ad.AdProcessor", "isNeedMidAd gap=" + gap + " is illegal")
            return Int.MAX_VALUE
        }
        if (pageList.size < gap + 1) {
            Logger.warn("NovelSdk.ad.AdProcessor", "isNeedMidAd pageList " + pageList.size + " is less than gap " + gap)
            return Int.MAX_VALUE
        }

        return middleAd.gap
    }

    public companion object
}
