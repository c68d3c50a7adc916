/*
 * Fetches VIP info from the network and relays the parsed result or the failure to the observer.
 */
package com.bytedance.novel.data.request

import com.bytedance.novel.data.VipInfo
import com.bytedance.novel.data.net.ResultWrapperCallBack
import com.bytedance.novel.data.net.inter.GetNovelVipInfoInterface
import com.bytedance.novel.proguard.ApiRawResponse
import com.bytedance.novel.proguard.Logger2
import com.bytedance.novel.proguard.SingleObserver

class RequestVipInfo : RequestBase<Int, VipInfo>() {
    val TAG = "NovelSdk.RequestVipInfo"
    /**
     * Unlike TAG, the key is the bare class name.
     */
    override fun getKey() = "RequestVipInfo"

    /**
     * The Int argument is ignored; nothing is cached, so every call makes a new request.
     */
    override fun onNext(t: Int, observer: SingleObserver<in VipInfo>) {
        retrofit
            .create(GetNovelVipInfoInterface::class.java)
            .get()
            .enqueue(object: ResultWrapperCallBack<VipInfo>() {
                override fun onError(t: Throwable) {
                    Logger2.e(TAG, "error : $t")
                    observer.onError(t)
                }

                // The raw response is unused; the result is passed on as parsed.
                override fun onSuccess(result: VipInfo, raw: ApiRawResponse) {
                    Logger2.i(TAG, "success")
                    observer.onSuccess(result)
                }
            })
    }
}
