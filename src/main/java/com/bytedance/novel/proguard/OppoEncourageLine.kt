/*
 * Runs a rewarded video through the client's OppoAdManager and feeds its outcome into
 * BaseEncourageLine. startExcitingVideo calls reset and shows the video with a listener built once
 * in init. onRdVerify stores the verify flag, code and message, and onClose passes them to
 * onComplete, then shows a toast with the ad-free result. A video error goes to onError instead.
 */
package com.bytedance.novel.proguard

import com.bykv.vk.openvk.TTRdVideoObject
import com.bytedance.novel.ad.NovelExcitingAd
import reader.ReaderClientBase

class OppoEncourageLine(client: ReaderClientBase, excitingAd: NovelExcitingAd, pageIndex: Int, lineMarginTop: Int)
    : BaseEncourageLine(client, excitingAd, pageIndex, lineMarginTop) {
    /**
     * Created once per line and reused across shows, and its callbacks write into the inherited
     * reward fields.
     */
    private lateinit var oppoExcitingAdListener: TTRdVideoObject.RdVrInteractionListener

    init {
        adManager = getManager(client, OppoAdManager::class.java)

        oppoExcitingAdListener = object : TTRdVideoObject.RdVrInteractionListener {
            override fun onShow() {

            }

           override fun onVideoBarClick() {

            }

            override fun onClose() {
                onComplete(rewardVerify, excitingErrorCode, excitingErrorMsg)
                // Checked after onComplete has run. Throws if adManager is null.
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

            override fun onRdVerify(verify: Boolean, amount: Int, name: String?, code: Int, msg: String) {
                Logger.d(tag, "onRewardVerify ${verify},error=$code,msg=$msg")
                // No qualifier is needed here because the parameter is named verify, not
                // rewardVerify.
                rewardVerify = verify
                excitingErrorCode = code
                excitingErrorMsg = msg
            }

            override fun onSkippedVideo() {

            }
        }
    }

    override fun startExcitingVideo() {
        val activity = getReaderView(client)?.activity
        if (activity != null) {
            reset()
            client.getComponent(OppoAdManager::class.java).showRewardVideo(activity, oppoExcitingAdListener)
        } else {
            // Without an activity nothing is shown and only this error is logged.
            Logger.error(tag,"click exciting video error:activity is null")
        }

    }
}
