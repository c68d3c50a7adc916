/*
 * Supplies the Main variant of each ad piece to BaseAdProcessorV2. Every override passes its
 * arguments, unchanged and in the same order, to the matching Main line constructor. The ad
 * manager instead comes from the client wrapper, looked up by class. The processor holds no
 * fields, so these calls can come in any order.
 */
package com.bytedance.novel.proguard

import com.bytedance.novel.ad.NovelExcitingAd
import com.bytedance.novel.ad.NovelPageAd
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import com.bytedance.novel.pangolin.commercialize.main.MainAdInspireLine
import com.bytedance.novel.pangolin.commercialize.main.page.MainChapterAdLine
import reader.ReaderClientBase as ReaderClient

class MainAdProcessorV2 : BaseAdProcessorV2() {

    /**
     * Fetches MainAdManager from the wrapper by class rather than constructing one here.
     */
    override fun generateAdManager(client: ReaderClientWrapper): BaseAdManager {
        return client.getManager(MainAdManager::class.java)
    }

    /**
     * Through the import alias, clientWrapper is a ReaderClientBase, not a ReaderClientWrapper.
     */
    override fun generateBaseAdInspireLine(clientWrapper: ReaderClient, chapter: NovelChapterDetailInfo, excitingAd: NovelExcitingAd, pageIndex: Int): BaseAdInspireLine {
        return MainAdInspireLine(clientWrapper, chapter, excitingAd, pageIndex)
    }

    override fun generageBaseChapterAdLine(client: ReaderClient, pageAd: NovelPageAd, ad: NovelExcitingAd?, chapterDetailInfo: NovelChapterDetailInfo, index: Int): BaseChapterAdLine {
        return MainChapterAdLine(client, pageAd, ad, chapterDetailInfo, index)
    }

    override fun generateBaseAdEndLine(clientWrapper: ReaderClient, viewTopMargin: Int): BaseAdEndLine {
        return MainAdEndLine(clientWrapper, viewTopMargin)
    }

    override fun generateBaseEncourageLine(client: ReaderClient, excitingAd: NovelExcitingAd, lineMarginTop: Int, lineMarginBottom: Int): BaseEncourageLine {
        return MainEncourageLine(client, excitingAd, lineMarginTop, lineMarginBottom)
    }
}
