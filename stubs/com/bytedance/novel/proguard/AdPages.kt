// Stand-in for the novel SDK's ad pages (com.bytedance.novel.proguard.AdChapterPage, AdInspirePage): a page that holds only an ad line.
package com.bytedance.novel.proguard

import com.bytedance.novel.ad.NovelPageAd
import com.bytedance.novel.data.item.NovelChapterDetailInfo

/** 章前/章中广告页 */
class AdChapterPage(
    val chapter: NovelChapterDetailInfo,
    pageIndex: Int,
    title: String,
    lines: List<AbsLine>,
    val pageAd: NovelPageAd,
    val client: ReaderClientWrapper,
    val adLine: BaseChapterAdLine
) : ChapterPage(chapter.getItemId(), pageIndex, title, lines)

/** 激励视频入口页 */
class AdInspirePage(chapterId: String, pageIndex: Int, title: String, lines: List<AbsLine>) :
    ChapterPage(chapterId, pageIndex, title, lines)
