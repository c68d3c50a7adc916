// Stand-in for the novel SDK's Oppo reward entry line (com.bytedance.novel.pangolin.commercialize.oppo.OppoAdInspireLine): the placeholder entry on OppoAdManager.
package com.bytedance.novel.pangolin.commercialize.oppo

import com.bytedance.novel.ad.NovelExcitingAd
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import com.bytedance.novel.proguard.BaseAdInspireLine
import com.bytedance.novel.proguard.BaseAdManager
import com.bytedance.novel.proguard.OppoAdManager
import reader.ReaderClientBase

class OppoAdInspireLine(client: ReaderClientBase, chapter: NovelChapterDetailInfo, excitingAd: NovelExcitingAd, pageIndex: Int) :
    BaseAdInspireLine(client, chapter, excitingAd, pageIndex) {

    override fun getAdManager(): BaseAdManager = client.getManager(OppoAdManager::class.java)
}
