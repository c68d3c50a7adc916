/*
 * Runs a rewarded video through the client's MainAdManager and feeds its outcome into
 * BaseEncourageLine. startExcitingVideo calls reset and shows the video with a listener built once
 * in init. onRewardVerify records the verify flag, error code and message in inherited fields, and
 * onAdClose hands those values to onComplete before showing a toast that says whether ad-free time
 * is on. A video error goes to onError instead.
 */
package com.bytedance.novel.proguard

import android.os.Bundle
import com.bytedance.novel.ad.NovelExcitingAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import reader.ReaderClientBase

class MainEncourageLine(client: ReaderClientBase, excitingAd: NovelExcitingAd, pageIndex: Int, lineMarginTop: Int)
    : BaseEncourageLine(client, excitingAd, pageIndex, lineMarginTop) {
    /**
     * Built once in init and reused for every show, so each video reports into the same inherited
     * reward fields.
     */
    private lateinit var excitingAdListener: TTRewardVideoAd.RewardAdInteractionListener

    init {
        adManager = getManager(client, MainAdManager::class.java)

        excitingAdListener = object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {

            }

            override fun onAdVideoBarClick() {

            }

            override fun onAdClose() {
                onComplete(rewardVerify, excitingErrorCode, excitingErrorMsg)
                // Read after onComplete, so the toast follows the state onComplete leaves. Throws
                // if adManager is still null here.
                if (adManager!!.isFreeAdTime()) {
                    ToastUtils.show(client.context, "已开启" + mExcitingAd.freeDuration + "分钟无广告畅读")
                } else {
                    ToastUtils.show(client.context, "未看完视频，免广告失败")
                }
            }

            override fun onVideoComplete() {
            }

            override fun onVideoError() {
                onError(-2, "video error")
            }

            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String) {
                Logger.d(tag, "onRewardVerify ${rewardVerify},error=$errorCode,msg=$errorMsg")
                // The qualifier is needed because the parameter of the same name shadows the
                // inherited field.
                this@MainEncourageLine.rewardVerify = rewardVerify
                excitingErrorCode = errorCode
                excitingErrorMsg = errorMsg
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {

            }

            override fun onSkippedVideo() {

            }
        }
    }

    override fun startExcitingVideo() {
        val activity = getReaderView(client)?.activity
        if (activity != null) {
            // Runs before the video is shown, so it comes ahead of any listener callback from this
            // show.
            reset()
            client.getComponent(MainAdManager::class.java).showRewardVideo(activity, excitingAdListener)
        } else {
            // Without an activity no video is shown, so no listener callback fires.
            Logger.error(tag,"click exciting video error:activity is null")
        }

    }
}
