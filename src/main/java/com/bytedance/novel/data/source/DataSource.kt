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

    /**
     * Both arguments may be null, so implementations must handle a missing book id or page.
     */
    fun onProgress(book_id: String?, data: ChapterPage?)

    /**
     * 请求数据
     */
    fun request(request: DataRequest, callback: DataCallback): NovelBaseData?

    fun addToBookShelf(bookInfo: BookInfo, observer: SingleObserver<String>)

    fun onAddBookShelfSuccess(ctx: Context)

    /**
     * Maps a book and chapter id pair to an id string, never null.
     */
    fun getOriginalId(bookId: String, chapterId: String): String

    fun onDestroy()
}
