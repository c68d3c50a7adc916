/*
 * Fetches a book's bookshelf status and hands it to a SingleObserver. onNext builds the request
 * body from the params and sends it through BookShelfApi. BookShelfCallback then passes either the
 * parsed status or the error straight to the observer.
 */
package com.bytedance.novel.proguard

import com.bytedance.novel.data.net.ResultWrapperCallBack
import com.bytedance.novel.data.request.RequestBase
import org.json.JSONObject

class RequestBookShelfInfo : RequestBase<RequestBookShelfParams, BookShelfStatus>() {

    override fun onNext(t: RequestBookShelfParams, observer: SingleObserver<in BookShelfStatus>) {
        requestBookshelf(t, observer)
    }

    override fun getKey() = "RequestBookShelfInfo"

    private fun requestBookshelf(
        t: RequestBookShelfParams,
        observer: SingleObserver<in BookShelfStatus>
    ) {
        val jsonShelf = JSONObject()
        // For example, bookId "123" and bookType "1" produce
        // {"identify_data":{"book_id":"123","book_type":1}}. A null bookType is written as 0 in
        // the body, while the raw value is also passed as its own argument.
        jsonShelf.putOpt("identify_data", JSONObject().putOpt("book_id", t.bookId).putOpt("book_type", t.bookType?.toInt() ?: 0))
        retrofit.a(BookShelfApi::class.java).getBookShelfStatus(t.bookId, t.bookType, jsonShelf.toString()).a(BookShelfCallback(observer))
    }

    class BookShelfCallback(private val observer: SingleObserver<in BookShelfStatus>) :
        ResultWrapperCallBack<BookShelfStatus>() {

        override fun onError(throwable: Throwable) {
            observer.onError(throwable)
        }

        override fun onSuccess(result: BookShelfStatus, response: Response) {
            deliverResult(result, response)
        }

        /**
         * The raw response is accepted but unused; only the parsed result reaches the observer.
         */
        private fun deliverResult(result: BookShelfStatus, raw: Response) {
            observer.onSuccess(result)
        }
    }

}
