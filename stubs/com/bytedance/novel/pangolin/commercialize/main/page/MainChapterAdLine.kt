// Stand-in for the novel SDK's Main page ad line (com.bytedance.novel.pangolin.commercialize.main.page.MainChapterAdLine): the placeholder ad line on MainAdManager.
package com.bytedance.novel.pangolin.commercialize.main.page

import com.bytedance.novel.ad.NovelExcitingAd
import com.bytedance.novel.ad.NovelPageAd
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import com.bytedance.novel.proguard.BaseAdManager
import com.bytedance.novel.proguard.BaseChapterAdLine
import com.bytedance.novel.proguard.MainAdManager
import reader.ReaderClientBase

class MainChapterAdLine(client: ReaderClientBase, pageAd: NovelPageAd, excitingAd: NovelExcitingAd?, chapterDetailInfo: NovelChapterDetailInfo, index: Int) :
    BaseChapterAdLine(client, pageAd, excitingAd, chapterDetailInfo, index) {

    override fun getAdManager(): BaseAdManager = client.getManager(MainAdManager::class.java)
}
