/*
 * Works like the Main processor for the Oppo variant. Every override hands its arguments,
 * unchanged and in the same order, to the matching Oppo line constructor. The ad manager is
 * fetched from the client wrapper by its class. No state is kept here, so the order of calls does
 * not matter.
 */
package com.bytedance.novel.proguard

import com.bytedance.novel.ad.NovelExcitingAd
import com.bytedance.novel.ad.NovelPageAd
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import com.bytedance.novel.pangolin.commercialize.oppo.OppoAdInspireLine
import com.bytedance.novel.pangolin.commercialize.oppo.page.OppoChapterAdLine
import reader.ReaderClientBase as ReaderClient

class OppoAdProcessorV2 : BaseAdProcessorV2() {

    /**
     * OppoAdManager is requested by class, so the wrapper decides which instance comes back.
     */
    override fun generateAdManager(client: ReaderClientWrapper): BaseAdManager {
        return client.getManager(OppoAdManager::class.java)
    }

    override fun generateBaseAdInspireLine(clientWrapper: ReaderClient, chapter: NovelChapterDetailInfo, excitingAd: NovelExcitingAd, pageIndex: Int): BaseAdInspireLine {
        return OppoAdInspireLine(clientWrapper, chapter, excitingAd, pageIndex)
    }

    /**
     * ad may be null and is passed to OppoChapterAdLine as it is.
     */
    override fun generageBaseChapterAdLine(client: ReaderClient, pageAd: NovelPageAd, ad: NovelExcitingAd?, chapterDetailInfo: NovelChapterDetailInfo, index: Int): BaseChapterAdLine {
        return OppoChapterAdLine(client, pageAd, ad, chapterDetailInfo, index)
    }

    override fun generateBaseEncourageLine(client: ReaderClient, excitingAd: NovelExcitingAd, lineMarginTop: Int, lineMarginBottom: Int): BaseEncourageLine {
        return OppoEncourageLine(client, excitingAd, lineMarginTop, lineMarginBottom)
    }

    override fun generateBaseAdEndLine(clientWrapper: ReaderClient, viewTopMargin: Int): BaseAdEndLine {
        return OppoAdEndLine(clientWrapper, viewTopMargin)
    }

}
