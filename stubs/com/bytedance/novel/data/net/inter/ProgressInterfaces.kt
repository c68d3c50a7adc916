// Stand-in for the novel SDK's progress and read-time request interfaces (com.bytedance.novel.data.net.inter.SetNovelProgress/SetReadTime).
package com.bytedance.novel.data.net.inter

import com.bytedance.novel.data.net.ResultWrapper
import com.bytedance.novel.proguard.Body
import com.bytedance.novel.proguard.Field
import com.bytedance.novel.proguard.FormUrlEncoded
import com.bytedance.novel.proguard.Post
import com.bytedance.novel.proguard.Single

interface SetNovelProgress {
    @FormUrlEncoded
    @Post("api/novel/open/book/history/add/v1/")
    fun set(
        @Field("book_id") bookId: String,
        @Field("item_id") itemId: String,
        @Field("group_id") groupId: String,
        @Field("item_order") itemOrder: String,
        @Field("book_type") bookType: Int,
        @Body body: String
    ): Single<ResultWrapper<Any>>
}

interface SetReadTime {
    @FormUrlEncoded
    @Post("api/novel/open/user/read_time/v1/")
    fun set(
        headers: Map<String, String>,
        @Field("item_id") itemId: String,
        @Field("action_type") actionType: Int,
        @Field("token") token: String
    ): Single<ResultWrapper<Any>>
}
