/*
 * Forwards the reader's chapter-change events to the banner manager, passing only the new page's
 * chapter id.
 */
package com.bytedance.novel.proguard

import com.bytedance.novel.base.IUserEventListener
import com.dragon.reader.lib.ReaderConst

/**
 * @describe:定义banner用户事件监听器
 *
 */
class BannerUserEventListener(private var client: ReaderClientWrapper) : IUserEventListener() {

    /**
     * Lazy, so the manager is fetched from the client on the first chapter change rather than at
     * construction, and then reused.
     */
    private val bannerMgr: BannerManager by lazy { getBannerManager() }

    private fun getBannerManager(): BannerManager {
        return client.getManager(BannerManager::class.java)
    }

    override fun onChapterChange(
        currentData: PageData,
        oldChapterId: String,
        type: ReaderConst.FrameChangeType?
    ) {
        bannerMgr.onChapterChange(currentData.chapterId)
    }

}
