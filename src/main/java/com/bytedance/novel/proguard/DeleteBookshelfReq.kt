/*
 * Declares a POST request that removes bookshelf entries identified by a JSON object body,
 * returning Call<DeleteBookshelfRsp>.
 */
package com.bytedance.novel.proguard

import com.google.gson.JsonObject

/**
 * 删除书架
 */
interface DeleteBookshelfReq {
    @FormUrlEncoded
    @POST("/api/novel/open/book/bookshelf/delete/v1/")
    fun requestDeleteBookshelf(
        @Body identifyData: JsonObject,
        addCommon: Boolean = true
    ): Call<DeleteBookshelfRsp>
}
