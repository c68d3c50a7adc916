/*
 * Declares a GET for the user's recently read books, returning NovelRecordData wrapped in
 * ResultWrapper.
 */
package com.bytedance.novel.data.net.inter

import com.bytedance.novel.data.NovelRecordData
import com.bytedance.novel.data.net.ResultWrapper
import com.bytedance.novel.proguard.Call
import com.bytedance.novel.proguard.Get
import com.bytedance.novel.proguard.Query

/**
 *  获取 用户历史阅读记录
 * */
interface GetNovelRecord {
    /**
     * All three query values are required with no defaults; parentFrom goes out as
     * parent_enterfrom and from as enter_from, and only addCommon defaults to true.
     */
    @Get("/api/novel/open/book/info/recent_read_book/v1")
    fun get(
        @Query("parent_enterfrom") parentFrom: String,
        @Query("enter_from") from: String,
        @Query("extra") extra: String,
        addCommon: Boolean = true// 是否添加通用的参数
    ): Call<ResultWrapper<NovelRecordData>>
}
