// Stand-in for the novel SDK's book pay state (com.bytedance.novel.data.item.NovelPayStatus).
package com.bytedance.novel.data.item

import com.google.gson.annotations.SerializedName

class NovelPayStatus {
    @SerializedName("is_paid")
    var isPaid: Boolean = false
    @SerializedName("auto_pay")
    var autoPay: Int = 0
}
