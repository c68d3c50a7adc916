// Stand-in for the novel SDK's banner manager (com.bytedance.novel.proguard.BannerManager): on a chapter change the reader's banner is redrawn.
package com.bytedance.novel.proguard

import com.bytedance.novel.base.BaseManager

class BannerManager : BaseManager() {
    var currentChapterId: String? = null
        private set

    fun onChapterChange(chapterId: String?) {
        if (chapterId == currentChapterId) {
            return
        }
        currentChapterId = chapterId
        getClient().getReaderView()?.refresh()
    }
}
