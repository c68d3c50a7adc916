/*
 * Contract for a pluggable novel content provider: detail and book URLs, type, chapter lookup,
 * progress reports, data requests, bookshelf additions and teardown. The nested Callback splits
 * one DataResponse into separate error and success calls.
 */
package com.bytedance.novel.data.source

import android.content.Context

import com.bytedance.novel.data.NovelBaseData
import com.bytedance.novel.data.item.NovelChapterInfo
import com.bytedance.novel.proguard.BookInfo
import com.bytedance.novel.proguard.ChapterPage
import com.bytedance.novel.proguard.SingleObserver

interface DataSource {

    fun getDetailUrl(): String?

    fun getBookUrl(): String?

    fun getType(): String?

    fun requestChapterInfoById(bookId: String, block: (List<NovelChapterInfo>?) -> Unit)

    fun onProgress(book_id: String?, data: ChapterPage?)

    /**
     * 请求数据
     */
    fun request(request: DataRequest, callback: DataCallback): NovelBaseData?

    fun addToBookShelf(bookInfo: BookInfo, observer: SingleObserver<String>)

    fun onAddBookShelfSuccess(ctx: Context)

    fun getOriginalId(bookId: String, chapterId: String): String

    fun onDestroy()

    /**
     * A DataCallback split into error and success; NOVEL_INFO delivers the single item.
     */
    interface Callback : DataCallback {
        fun onRequestError(error: Throwable?)

        fun onRequestSuccess(data: com.bytedance.novel.data.DecodeData?)

        // On failure, a Throwable is built from response.message. On success, NOVEL_INFO passes
        // only the first item of data, which is null if the list is empty or absent, and every
        // other type passes the whole list.
        override fun onDataResponse(response: DataResponse) {
            if (!response.succeed) {
                onRequestError(Throwable(response.message))
            } else {
                onRequestSuccess(if (response.type == RequestType.NOVEL_INFO) response.data?.firstOrNull() else response.data)
            }
        }
    }
}
