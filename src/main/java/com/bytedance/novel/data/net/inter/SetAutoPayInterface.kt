/*
 * Declares a POST that sets the auto-pay value for chapters of one book, answered with
 * PayResponseData.
 */
package com.bytedance.novel.data.net.inter

import com.bytedance.novel.data.PayResponseData
import com.bytedance.novel.proguard.Call
import com.bytedance.novel.proguard.Field
import com.bytedance.novel.proguard.FormEncodedSetter
import com.bytedance.novel.proguard.Post

/**
 *  设置自动购买章节
 * */

interface SetAutoPayInterface {
    /**
     * Uses FormEncodedSetter rather than the FormUrlEncoded used in AddBookToShelf; autoPay is
     * sent as an Int under auto_pay.
     */
    @FormEncodedSetter
    @Post("/novel/trade/purchase/v1/set_auto_pay/")
    fun set(
        @Field("book_id") bookId: String,
        @Field("auto_pay") autoPay: Int,
        addCommon: Boolean = true// 是否添加通用的参数
    ): Call<PayResponseData>
}
