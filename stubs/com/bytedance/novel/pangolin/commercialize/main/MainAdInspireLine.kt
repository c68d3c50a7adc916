// Stand-in for the novel SDK's Main reward entry line (com.bytedance.novel.pangolin.commercialize.main.MainAdInspireLine): the placeholder entry on MainAdManager.
package com.bytedance.novel.pangolin.commercialize.main

import com.bytedance.novel.ad.NovelExcitingAd
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import com.bytedance.novel.proguard.BaseAdInspireLine
import com.bytedance.novel.proguard.BaseAdManager
import com.bytedance.novel.proguard.MainAdManager
import reader.ReaderClientBase

class MainAdInspireLine(client: ReaderClientBase, chapter: NovelChapterDetailInfo, excitingAd: NovelExcitingAd, pageIndex: Int) :
    BaseAdInspireLine(client, chapter, excitingAd, pageIndex) {

    override fun getAdManager(): BaseAdManager = client.getManager(MainAdManager::class.java)
}
