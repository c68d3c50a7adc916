/*
 * Fetches the current account info over the network and hands the result or the error to the
 * observer.
 */
package com.bytedance.novel.data.request

import com.bytedance.novel.data.NovelAccountInfo
import com.bytedance.novel.data.net.ResultWrapperCallBack
import com.bytedance.novel.data.net.inter.GetNovelAcountInfoInterface
import com.bytedance.novel.proguard.ApiRawResponse
import com.bytedance.novel.proguard.Logger2
import com.bytedance.novel.proguard.SingleObserver

class RequestNovelAccountInfo : RequestBase<Int, NovelAccountInfo>() {
    val TAG = "NovelSdk.RequestNovelAccountInfo"
    /**
     * The key reuses the log tag.
     */
    override fun getKey() = TAG
    /**
     * The Int argument is ignored, and each call issues a fresh request with nothing cached; the
     * observer hears back through one of the two callbacks below.
     */
    override fun onNext(t: Int, observer: SingleObserver<in NovelAccountInfo>) {
        Logger2.i(TAG, "run")
        retrofit
            .create(GetNovelAcountInfoInterface::class.java)
            .get()
            .enqueue(object : ResultWrapperCallBack<NovelAccountInfo>() {
                override fun onError(t: Throwable) {
                    Logger2.e(TAG, "request error:$t")
                    observer.onError(t)
                }

                override fun onSuccess(result: NovelAccountInfo, raw: ApiRawResponse) {
                    Logger2.i(TAG, "request success")
                    // The raw response is not used; the parsed result is passed on unchanged.
                    observer.onSuccess(result)
                }
            })
    }
}
