/*
 * Hooks bookshelf-add requests so that a registered listener learns which books were added. filter
 * acts only when a listener exists and the params describe a POST whose url contains the bookshelf
 * add path. In that case it replaces the callback in place with a wrapper, and the same NetParams
 * object is returned whether or not it was changed. The wrapper calls the original callback first
 * and then parses successful bodies.
 */
package com.bytedance.novel.proguard

import com.bytedance.novel.pangolin.data.BookshelfBookInfo
import java.util.Locale

object RequestFilter {
    val TAG = Logger.buildTag("RequestFilter")

    /**
     * With no listener registered, or for null params, other methods or other urls, the params
     * pass through untouched.
     */
    fun filter(netParams: NetParams?): NetParams? {
        BookshelfManager.getAddBookshelfListener()?.let { shelfListener ->
            val method = netParams?.method?.toUpperCase(Locale.getDefault())
            if (netParams != null && method == "POST") {
                if (netParams.url?.contains("/api/novel/open/book/bookshelf/add/v1/") == true) {
                    val netCallback = netParams.callback
                    // Wraps the original callback so the listener also learns about the added books
                    netParams.callback = {
                        netCallback?.invoke(it)
                        if (it.isSuccess) {
                            // Parse errors and any exception while mapping are logged and
                            // swallowed, so they never reach the caller after the original
                            // callback has run.
                            try {
                                val rsp = GsonProvider.getGson().fromJson(it.body, BookshelfAddRsp::class.java)
                                // Only a response code of 0 notifies the listener; any other code
                                // is ignored.
                                if (rsp.code == 0) {
                                    Logger.i(TAG, "fromJson success")
                                    // Each entry's book fields and its lastOperateTime are copied
                                    // into a new BookshelfBookInfo, keeping the server's order.
                                    val bookList = rsp.data.list.map { item ->
                                        val bookshelfBookInfo = BookshelfBookInfo()
                                        bookshelfBookInfo.abstract = item.book.abstract
                                        bookshelfBookInfo.author = item.book.author
                                        bookshelfBookInfo.category = item.book.category
                                        bookshelfBookInfo.id = item.book.id
                                        bookshelfBookInfo.bookName = item.book.bookName
                                        bookshelfBookInfo.thumbUrl = item.book.thumbUrl
                                        bookshelfBookInfo.readProcess = item.book.readProcess
                                        bookshelfBookInfo.readUrl = item.book.readUrl
                                        bookshelfBookInfo.creationStatus = item.book.creationStatus
                                        bookshelfBookInfo.updateFlag = item.book.updateFlag
                                        bookshelfBookInfo.lastOperateTime = item.lastOperateTime
                                        bookshelfBookInfo
                                    }
                                    shelfListener.onAdded(bookList)
                                }

                            } catch (e: Throwable) {
                                Logger.e(TAG, "fromJson error : ${e.message}")
                            }
                        }
                    }
                }
            }
        }
        return netParams
    }
}
