// Stand-in for the novel SDK's plain data types in com.bytedance.novel.data (VIP, account, shelf, record, recommend and pay answers, progress observers).
package com.bytedance.novel.data

import android.os.SystemClock
import com.bytedance.novel.data.net.ResultWrapper
import com.bytedance.novel.proguard.Logger2
import com.bytedance.novel.proguard.SingleObserver
import com.google.gson.annotations.SerializedName

open class NovelBaseData {
    open fun getId(): String = ""
}

class VipInfo {
    @SerializedName("is_vip")
    var isVip: Boolean = false
    @SerializedName("expire_time")
    var expireTime: Long = 0
    @Transient
    var lastUpdateTime: Long = SystemClock.elapsedRealtime()
}

class NovelAccountInfo {
    @SerializedName("balance")
    var balance: Int = 0
    @SerializedName("auto_pay")
    var autoPay: Int = 0
}

class ChapterPurchaseInfo {
    @SerializedName("price")
    var price: Int = 0
    @SerializedName("purchase_status")
    var purchaseStatus: Int = 0
}

class PayResponseData {
    @SerializedName("auto_pay")
    var autoPay: Int = 0
}

class ShelfResult {
    @SerializedName("book_id")
    var bookId: String = ""
}

class NovelRecordData {
    @SerializedName("book_id")
    var bookId: String = ""
    @SerializedName("item_id")
    var itemId: String = ""
    var logID: String = ""
}

class NovelRecommendDataWrapper {
    @SerializedName("list")
    var recommendDataList: List<NovelSimpleInfo>? = ArrayList()
    @SerializedName("channel_id")
    var channelID: String = ""
}

class NovelSimpleInfo {
    @SerializedName("book_id")
    var bookId: String = ""
    @SerializedName("book_name")
    var bookName: String = ""
    @SerializedName("thumb_url")
    var thumbUrl: String = ""
    @SerializedName("icon_url")
    var iconUrl: String = ""
    var channelID: String = ""
    var logID: String = ""
}

/** 阅读进度上报结果 */
class SetProgressObserver(private val itemOrder: Int) : SingleObserver<ResultWrapper<Any>> {
    override fun onSuccess(t: ResultWrapper<Any>) {
        Logger2.info("NovelSdk.NovelDataManager", "set progress $itemOrder code=${t.code}")
    }

    override fun onError(e: Throwable) {
        Logger2.error("NovelSdk.NovelDataManager", "set progress $itemOrder error:$e")
    }
}

/** 阅读时长上报结果 */
class SetReadTimeObserver : SingleObserver<ResultWrapper<Any>> {
    override fun onSuccess(t: ResultWrapper<Any>) {
        Logger2.info("NovelSdk.NovelDataManager", "set read time code=${t.code}")
    }

    override fun onError(e: Throwable) {
        Logger2.error("NovelSdk.NovelDataManager", "set read time error:$e")
    }
}
