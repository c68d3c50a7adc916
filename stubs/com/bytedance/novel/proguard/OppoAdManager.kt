// Stand-in for the novel SDK's Vf-SDK ad manager (com.bytedance.novel.proguard.OppoAdManager): placeholder end-page ads and a placeholder reward video; no banner fill.
package com.bytedance.novel.proguard

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.bykv.vk.openvk.TTNtExpressObject
import com.bykv.vk.openvk.TTRdVideoObject

class OppoAdManager : BaseAdManager() {

    private val tag = "NovelSdk.ad.OppoAdManager"

    // 章中/章前广告不在此替身中提供
    override fun preLoadMidAd(count: Int) {}

    override fun preLoadPreAd(count: Int) {}

    override fun preLoadEndAd(count: Int) {
        lastEndAdRequestTime = System.currentTimeMillis()
        repeat(count) {
            endAdCacheList.add(OppoNativeAdHolder(TTNtExpressObject(getClient().getContext())))
        }
    }

    override fun loadSatiAd(ad: SatiAd, type: String, callback: SatiModelCallback) {
        Logger2.info(tag, "no sati ad for chapter ${ad.chapterId}")
    }

    override fun loadBannerAd(listener: BannerAdReqListener) {
        listener.onError(20001, "no fill")
    }

    /** 播放占位激励视频：依次回调展示、播完、奖励校验、关闭 */
    fun showRewardVideo(activity: Activity, listener: TTRdVideoObject.RdVrInteractionListener) {
        lastExcitingAdTime = System.currentTimeMillis()
        Handler(Looper.getMainLooper()).post {
            listener.onShow()
            listener.onVideoComplete()
            listener.onRdVerify(true, 1, "", 0, "")
            listener.onClose()
        }
    }
}
