/*
 * Declares a GET that fetches purchase info for one chapter of a book, returning
 * ChapterPurchaseInfo directly rather than inside ResultWrapper.
 */
package com.bytedance.novel.data.net.inter

import com.bytedance.novel.data.ChapterPurchaseInfo
import com.bytedance.novel.proguard.Call
import com.bytedance.novel.proguard.Get
import com.bytedance.novel.proguard.Query

/**
 *  获取章节购买信息
 * */
interface GetChapterPurchaseInfoInterface {
    /**
     * The chapter id is sent under the item_id query name.
     */
    @Get("/api/novel/book/purchase/single/info/v1")
    fun get(
        @Query("book_id") bookId: String,
        @Query("item_id") chapterId: String,
        addCommon: Boolean = true// 是否添加通用的参数
    ): Call<ChapterPurchaseInfo>
}
