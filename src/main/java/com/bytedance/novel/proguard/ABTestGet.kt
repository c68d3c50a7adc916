/*
 * Declares a POST request fetching AB test info as a Call<ABTestRsp>, filtered by filterKey.
 */
package com.bytedance.novel.proguard

/**
 * AB测试
 */

interface ABTestGet {
    @FormUrlEncoded
    @POST("/api/novel/open/book/ab/info/v1")
    fun requestAbTestInfo(
        @Body filterKey: String = "",
        addCommon: Boolean = true
    ): Call<ABTestRsp>
}
