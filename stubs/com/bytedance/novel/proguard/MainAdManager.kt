// Stand-in for the novel SDK's Pangle ad manager (com.bytedance.novel.proguard.MainAdManager): end-page, banner and reward ads through the Pangle SDK stand-in.
package com.bytedance.novel.proguard

import android.app.Activity
import com.bytedance.novel.ad.AdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import android.view.View

class MainAdManager : BaseAdManager() {

    private val tag = "NovelSdk.ad.MainAdManager"

    private fun adNative() = TTAdSdk.getAdManager().createAdNative(getClient().getContext())

    // 章中/章前广告不在此替身中提供
    override fun preLoadMidAd(count: Int) {}

    override fun preLoadPreAd(count: Int) {}

    override fun preLoadEndAd(count: Int) {
        if (isRequestingEndAd) return
        isRequestingEndAd = true
        lastEndAdRequestTime = System.currentTimeMillis()
        adNative().loadNativeExpressAd(getAdSlot(midAdCodeId, count), object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                isRequestingEndAd = false
                reportRequestExciting(count, 0, false, AdConfig.END_AD_TAG)
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                isRequestingEndAd = false
                ads.forEach {
                    it.render()
                    endAdCacheList.add(MainNativeAdHolder(it))
                }
                reportRequestExciting(count, ads.size, true, AdConfig.END_AD_TAG)
            }
        })
    }

    override fun loadSatiAd(ad: SatiAd, type: String, callback: SatiModelCallback) {
        Logger2.info(tag, "no sati ad for chapter ${ad.chapterId}")
    }

    override fun loadBannerAd(listener: BannerAdReqListener) {
        adNative().loadBannerExpressAd(getAdSlot(bannerCodeId, 1), object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                listener.onError(code, message)
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                val ad = ads.firstOrNull() ?: return listener.onError(-1, "empty banner")
                ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdClicked(view: View, type: Int) = listener.onClick()
                    override fun onAdShow(view: View, type: Int) = listener.onShow()
                    override fun onRenderFail(view: View, msg: String, code: Int) = listener.onError(code, msg)
                    override fun onRenderSuccess(view: View, width: Float, height: Float) = listener.onSuccess(view, width, height)
                })
                ad.render()
            }
        })
    }

    /** 加载并播放激励视频，回调交给 listener */
    fun showRewardVideo(activity: Activity, listener: TTRewardVideoAd.RewardAdInteractionListener) {
        showLoading()
        lastExcitingAdTime = System.currentTimeMillis()
        adNative().loadRewardVideoAd(getAdSlot(excitingAdCodeId, 1), object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                hideLoading()
                Logger2.error(tag, "reward video error:$code $message")
                listener.onVideoError()
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                hideLoading()
                ad.setRewardAdInteractionListener(listener)
                ad.showRewardVideoAd(activity)
            }
        })
    }
}
