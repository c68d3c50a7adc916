/*
 * Builds and caches reader ad pages, one per chapter and page index, and records when they are
 * shown. getAdPage looks in the cache and, on a miss, calls generateAdPage. That method reads the
 * novel's ad config and the cached chapter details, picks an Oppo or main ad line by channel,
 * places it at the client rect and wraps it in a SatiAdPage. showAd stores the chapter index of
 * the last shown page-zero ad, which getLastShowFrontAdIndex reads back, and passes the current
 * time to AdShowTracker.
 */
package com.bytedance.novel.proguard

import com.bytedance.novel.ad.NovelExcitingAd
import com.bytedance.novel.ad.NovelPageAd
import com.bytedance.novel.base.BaseManager
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import com.bytedance.novel.data.storage.ChapterDetailStorage
import com.bytedance.novel.data.storage.getStorageImpl
import com.bytedance.novel.pangolin.commercialize.main.page.MainChapterAdLine
import com.bytedance.novel.pangolin.commercialize.oppo.page.OppoChapterAdLine

import java.util.LinkedList

class SatiManager : BaseManager() {
    companion object {
        const val TAG = "NovelSdk.ad.SatiManager"

        fun get(clientWrapper: ReaderClientWrapper): SatiManager {
            return clientWrapper.getManager(SatiManager::class.java)
        }
    }

    /**
     * Built pages keyed as chapterId + "and" + pageIndex, so chapter "c1" page 3 gives "c1and3";
     * the shown code only adds entries and never removes them.
     */
    private val satiPageMap = hashMapOf<String, SatiAdPage>()
    private var disposable: DisposableHandle? = null
    /**
     * Catalog chapter index of the most recent shown ad on page index 0; it stays 0 until such an
     * ad is shown.
     */
    private var lastShowFrontAdIndex = 0

    override fun init() {

    }

    fun showAd(pageData: SatiAdPage) {
        Logger2.log(TAG, "show sati ad index=${pageData.getPageIndex()}")
        // Only page-zero (front) ads update the index; every shown ad still records its show time.
        if (pageData.getPageIndex() == 0) {
            lastShowFrontAdIndex = client.getCatalogProvider().getChapterIndex(pageData.getChapterId())
        }
        AdShowTracker.get(client).recordShowTime(System.currentTimeMillis())
    }

    fun getAdPage(chapterId: String, pageIndex: Int, title: String, ad: SatiAd, prePage: PageData, nextPage: PageData): SatiAdPage? {
        var adPage = satiPageMap["${chapterId}and${pageIndex}"]
        // A null result is not cached, so a later call for the same key tries to build the page
        // again, for example once chapter details are in the cache.
        if (adPage == null) {
            adPage = generateAdPage(chapterId, pageIndex, title, ad, prePage, nextPage)
            if (adPage != null) {
                satiPageMap["${chapterId}and${pageIndex}"] = adPage
            }
        }
        return adPage
    }

    private fun generateBaseChapterAdLine(
        client: ReaderClientWrapper,
        pageAd: NovelPageAd,
        excitingAd: NovelExcitingAd?,
        chapterDetailInfo: NovelChapterDetailInfo,
        index: Int
    ): BaseChapterAdLine {
        // The channel switch picks which ad line subclass renders the page; both take the same
        // arguments.
        return if (AdChannelSwitch.isOppo()) {
            OppoChapterAdLine(client, pageAd, excitingAd, chapterDetailInfo, index)
        } else {
            MainChapterAdLine(client, pageAd, excitingAd, chapterDetailInfo, index)
        }
    }

    private fun generateAdPage(chapterId: String, pageIndex: Int, title: String, ad: SatiAd, prePage: PageData, nextPage: PageData): SatiAdPage? {
        val lineList = LinkedList<AbsLine>()
        // Chapter details come only from the storage cache; a miss makes this method return null.
        val chapterDetailInfo = getStorageImpl(ChapterDetailStorage::class.java).getCache(chapterId)

        val excitingAd = client.getNovelInfo()?.adConfig?.novelExcitingAd
        val preAd = client.getNovelInfo()?.adConfig?.novelPreAd
        var pageAd = client.getNovelInfo()?.adConfig?.novelMiddleAd

        // The first page of a chapter uses the front ad config instead of the middle one
        if (pageIndex == 0) {
            // If the front ad config is null, page zero gets no ad even when a middle ad config
            // exists.
            pageAd = preAd
        }

        // All three conditions must hold; otherwise no page is built and null is returned.
        if (pageAd != null && chapterDetailInfo != null && pageAd.enableAd) {
            val baseAdLine = generateBaseChapterAdLine(client, pageAd, excitingAd, chapterDetailInfo, pageIndex)
            val frameController = client.getFrameController() as NovelFrameController
            val adLineIndex = frameController.getChapterIndex(chapterId)
            val rect = client.rectProvider.rect
            // The ad line starts at the rect's left and top and spans its full width.
            baseAdLine.setPosition(rect.left, rect.top, rect.width())
            lineList.add(baseAdLine)
            return SatiAdPage(chapterId, pageIndex, title, lineList, ad, client, baseAdLine, prePage, nextPage).apply {
                setPageIndex(pageIndex)
                setChapterId(chapterId)
                setTitle(title)
                setAdIndex(adLineIndex)
            }
        }
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the handle only when one is set and not yet disposed, so repeated destroy calls
        // do nothing more.
        disposable?.let {
            if (!it.isDisposed()) it.dispose()
        }
    }

    fun getLastShowFrontAdIndex() = lastShowFrontAdIndex
}
