// Stand-in for the novel SDK's Oppo page ad line (com.bytedance.novel.pangolin.commercialize.oppo.page.OppoChapterAdLine): the placeholder ad line on OppoAdManager.
package com.bytedance.novel.pangolin.commercialize.oppo.page

import com.bytedance.novel.ad.NovelExcitingAd
import com.bytedance.novel.ad.NovelPageAd
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import com.bytedance.novel.proguard.BaseAdManager
import com.bytedance.novel.proguard.BaseChapterAdLine
import com.bytedance.novel.proguard.OppoAdManager
import reader.ReaderClientBase

class OppoChapterAdLine(client: ReaderClientBase, pageAd: NovelPageAd, excitingAd: NovelExcitingAd?, chapterDetailInfo: NovelChapterDetailInfo, index: Int) :
    BaseChapterAdLine(client, pageAd, excitingAd, chapterDetailInfo, index) {

    override fun getAdManager(): BaseAdManager = client.getManager(OppoAdManager::class.java)
}
