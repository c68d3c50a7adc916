// Stand-in for the novel SDK's ad show tracker (com.bytedance.novel.proguard.AdShowTracker): page counts of read chapters and the last ad show time, per client.
package com.bytedance.novel.proguard

import com.bytedance.novel.base.BaseManager
import org.json.JSONObject

class AdShowTracker : BaseManager() {

    private val pageCounts = HashMap<String, Int>()
    private var lastShowTime = 0L

    /** 记下章节页数并上报，type 1 为按页插入的广告 */
    fun track(itemId: String, bookId: String, pageCount: Int, type: Int, client: ReaderClientWrapper) {
        if (pageCounts.put(itemId, pageCount) == pageCount) return
        client.getManager(ReportManager::class.java).report("novel_ad_chapter_track", JSONObject().apply {
            put("novel_id", bookId)
            put("item_id", itemId)
            put("page_count", pageCount)
            put("type", type)
        })
    }

    fun recordShowTime(time: Long) {
        lastShowTime = time
    }

    fun getLastShowTime(): Long = lastShowTime

    companion object {
        fun getInstance(client: ReaderClientWrapper): AdShowTracker = client.getManager(AdShowTracker::class.java)

        fun get(client: ReaderClientWrapper): AdShowTracker = getInstance(client)
    }
}
