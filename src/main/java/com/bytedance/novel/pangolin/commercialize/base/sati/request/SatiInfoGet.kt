/*
 * Declares the form-encoded POST to the non-feed get_ads endpoint, which takes a JSON body;
 * SatiInfoRequest builds it from its bridge and passes true for addCommon.
 */
package com.bytedance.novel.pangolin.commercialize.base.sati.request

import com.bytedance.novel.proguard.Body
import com.bytedance.novel.proguard.Call
import com.bytedance.novel.proguard.FormUrlEncoded
import com.bytedance.novel.proguard.Post
import com.google.gson.JsonObject

interface SatiInfoGet {

    @FormUrlEncoded
    @Post("/api/ad/union_content/non_feed/get_ads")
    fun req(@Body body: JsonObject, addCommon: Boolean = true): Call<SatiAdRsp>
}
