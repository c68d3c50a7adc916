/*
 * Gathers what a single-chapter payment needs by running the account-info and purchase-info
 * requests side by side and combining both answers into a SinglePayArg.
 */
package com.bytedance.novel.data.request

import com.bytedance.novel.data.item.NovelChapterInfo
import com.bytedance.novel.proguard.Logger2
import com.bytedance.novel.proguard.SingleObserver

class RequestPreSinglePayInfo : RequestBase<NovelChapterInfo, SinglePayArg>() {
    val TAG = "NovelSdk.RequestPreSinglePayInfo"

    override fun getKey() = "RequestPreSinglePayInfo"

    override fun onNext(
        chapterInfo: NovelChapterInfo,
        it: SingleObserver<in SinglePayArg>
    ) {
        try {
            val ui = RequestNovelAccountInfo().asyncGetJob(0)
            val cr = RequestPurchaseInfo(false)
                .asyncGetJob(ReqPurchaseInfoArg(chapterInfo.bookId, chapterInfo.itemId))
            Logger2.i(TAG, "auto pay by click check box ready")
            // Both jobs are started before either is awaited, so the requests overlap; blockingGet
            // then holds this thread until each one finishes.
            val accountInfo = ui.blockingGet()
            val purchaseInfo = cr.blockingGet()
            it.onSuccess(
                SinglePayArg(chapterInfo.bookId, chapterInfo.itemId, purchaseInfo, accountInfo)
            )
            Logger2.i(TAG, "auto pay by click check box done")
        } catch (e: RuntimeException) {
            it.onError(e)
        }
    }
}
