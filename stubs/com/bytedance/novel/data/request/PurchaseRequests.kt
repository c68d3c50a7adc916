// Stand-in for the novel SDK's chapter purchase look-up (com.bytedance.novel.data.request.RequestPurchaseInfo, ReqPurchaseInfoArg, SinglePayArg).
package com.bytedance.novel.data.request

import com.bytedance.novel.data.ChapterPurchaseInfo
import com.bytedance.novel.data.NovelAccountInfo
import com.bytedance.novel.data.net.inter.GetChapterPurchaseInfoInterface
import com.bytedance.novel.proguard.ApiCallback
import com.bytedance.novel.proguard.ApiResponse
import com.bytedance.novel.proguard.Call
import com.bytedance.novel.proguard.SingleObserver

class ReqPurchaseInfoArg(val bookId: String, val itemId: String)

/** 单章购买前需要的信息 */
class SinglePayArg(
    val bookId: String,
    val itemId: String,
    val purchaseInfo: ChapterPurchaseInfo,
    val accountInfo: NovelAccountInfo
)

/** 取一章的价格与购买状态 */
class RequestPurchaseInfo(private val addCommon: Boolean) : RequestBase<ReqPurchaseInfoArg, ChapterPurchaseInfo>() {
    override fun getKey() = "NovelSdk.RequestPurchaseInfo"

    override fun onNext(t: ReqPurchaseInfoArg, observer: SingleObserver<in ChapterPurchaseInfo>) {
        retrofit.create(GetChapterPurchaseInfoInterface::class.java)
            .get(t.bookId, t.itemId, addCommon)
            .enqueue(object : ApiCallback<ChapterPurchaseInfo> {
                override fun onResponse(call: Call<ChapterPurchaseInfo>, response: ApiResponse<ChapterPurchaseInfo>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        observer.onSuccess(body)
                    } else {
                        observer.onError(IllegalStateException("purchase info: ${response.errorMessage}"))
                    }
                }

                override fun onFailure(call: Call<ChapterPurchaseInfo>, t: Throwable) {
                    observer.onError(t)
                }
            })
    }
}
