// Stand-in for the novel SDK's ad-free window (com.bytedance.novel.proguard.FreeAdMonitor): after a rewarded video, no ads until the saved end time.
package com.bytedance.novel.proguard

import android.content.Context

class FreeAdMonitor {

    private val sp by lazy {
        AppContextHolder.getContext().getSharedPreferences("novel_free_ad", Context.MODE_PRIVATE)
    }

    /** 免广告结束的时间戳（毫秒），0 表示没有 */
    fun getFreeAdTimeStamp(): Long = sp.getLong(KEY_END, 0)

    fun isFreeAdTime(): Boolean = System.currentTimeMillis() < getFreeAdTimeStamp()

    /** 从现在起免广告 time 秒，仍在免广告期内时顺延 */
    fun triggerAdFree(time: Int) {
        val start = Math.max(System.currentTimeMillis(), getFreeAdTimeStamp())
        sp.edit().putLong(KEY_END, start + time * 1000L).apply()
    }

    // 结束时间已保存，暂停、恢复与销毁无需处理
    fun onPause() {}

    fun onResume() {}

    fun onDestroy() {}

    companion object {
        private const val KEY_END = "free_ad_end_time"
    }
}
