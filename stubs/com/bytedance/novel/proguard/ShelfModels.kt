// Stand-in for the novel SDK's bookshelf types (com.bytedance.novel.proguard.BookshelfManager, BookshelfAddRsp, RequestBookShelfParams, BookShelfStatus, BookShelfApi, Response).
package com.bytedance.novel.proguard

import com.bytedance.novel.data.net.NET_BOOK_SHELF_INFO
import com.bytedance.novel.data.net.ResultWrapper
import com.bytedance.novel.pangolin.data.IAddBookshelfListener
import com.google.gson.annotations.SerializedName

/** 原始应答的另一名字 */
typealias Response = ApiRawResponse

/** 宿主的加书架监听 */
object BookshelfManager {
    private var addBookshelfListener: IAddBookshelfListener? = null

    @JvmStatic
    fun getAddBookshelfListener(): IAddBookshelfListener? = addBookshelfListener

    @JvmStatic
    fun setAddBookshelfListener(listener: IAddBookshelfListener?) {
        addBookshelfListener = listener
    }
}

/** 加书架接口的应答 */
class BookshelfAddRsp {
    var code: Int = -1
    var data: Data = Data()

    class Data {
        var list: List<Item> = ArrayList()
    }

    class Item {
        var book: Book = Book()
        @SerializedName("last_operate_time")
        var lastOperateTime: String? = null
    }

    class Book {
        var abstract: String? = null
        var author: String? = null
        var category: String? = null
        @SerializedName("book_id")
        var id: String? = null
        @SerializedName("book_name")
        var bookName: String? = null
        @SerializedName("thumb_url")
        var thumbUrl: String? = null
        @SerializedName("read_process")
        var readProcess: String? = null
        @SerializedName("read_url")
        var readUrl: String? = null
        @SerializedName("creation_status")
        var creationStatus: String? = null
        @SerializedName("update_flag")
        var updateFlag: String? = null
    }
}

class RequestBookShelfParams(val bookId: String, val bookType: String?)

/** 书是否在书架上 */
class BookShelfStatus {
    @SerializedName("book_id")
    var bookId: String = ""
    @SerializedName("in_bookshelf")
    var inBookshelf: Boolean = false
}

interface BookShelfApi {
    @FormUrlEncoded
    @Post(NET_BOOK_SHELF_INFO)
    fun getBookShelfStatus(
        @Field("book_id") bookId: String,
        @Field("book_type") bookType: String?,
        @Body body: String
    ): Call<ResultWrapper<BookShelfStatus>>
}
