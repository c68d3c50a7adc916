// Stand-in for the novel SDK's ad statistics (com.bytedance.novel.pangolin.AdStatistics): page counts of the chapters paged with ads.
package com.bytedance.novel.pangolin

import com.bytedance.novel.proguard.Logger2
import java.util.concurrent.ConcurrentHashMap

object AdStatistics {
    private val pageCounts = ConcurrentHashMap<String, Int>()

    /** 记下章节排版后的页数（含广告页） */
    fun recordPageCount(chapterId: String?, count: Int) {
        if (chapterId == null) return
        pageCounts[chapterId] = count
        Logger2.info("NovelSdk.ad.AdStatistics", "chapter $chapterId has $count pages")
    }

    fun getPageCount(chapterId: String): Int = pageCounts[chapterId] ?: 0
}
