// Stand-in for the novel SDK's in-text ad data (com.bytedance.novel.proguard.SatiAd, SatiAdPage): an ad for a chapter and the page that shows it.
package com.bytedance.novel.proguard

import com.dragon.reader.lib.ReaderClient

/** 章节内广告：章节 id、广告素材、位置 */
class SatiAd(val chapterId: String?, val adm: String? = null, val ad_pos: Int = 0)

/** 显示一条广告行的页 */
class SatiAdPage(
    chapterId: String,
    pageIndex: Int,
    title: String,
    lineList: List<AbsLine>,
    val ad: SatiAd,
    val client: ReaderClient,
    val adLine: AbsLine,
    val prePage: PageData?,
    val nextPage: PageData?
) : ChapterPage(chapterId, pageIndex, title, lineList) {
    private var adIndex = -1

    fun getAdIndex(): Int = adIndex

    fun setAdIndex(index: Int) {
        adIndex = index
    }
}
