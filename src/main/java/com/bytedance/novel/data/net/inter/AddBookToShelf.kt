/*
 * Declares the call that adds a book to the user's shelf: a form-encoded POST sending book_id and
 * book_type, answered with a ShelfResult wrapped in ResultWrapper.
 */
package com.bytedance.novel.data.net.inter

import com.bytedance.novel.data.ShelfResult
import com.bytedance.novel.data.net.ResultWrapper
import com.bytedance.novel.proguard.Body
import com.bytedance.novel.proguard.Call
import com.bytedance.novel.proguard.Field
import com.bytedance.novel.proguard.FormUrlEncoded
import com.bytedance.novel.proguard.Post

/**
 *  添加书籍到书架
 * */
interface AddBookToShelf {
    /**
     * bookType defaults to "0" and body to "{}", so callers usually pass only the book id;
     * addCommon has no annotation and defaults to true.
     */
    @FormUrlEncoded
    @Post("api/novel/open/book/bookshelf/add/v1/")
    fun add(
        @Field("book_id") bookId: String,
        @Field("book_type") bookType: String = "0",
        @Body body: String = "{}",
        addCommon: Boolean = true// 是否添加通用的参数
    ): Call<ResultWrapper<ShelfResult>>
}
