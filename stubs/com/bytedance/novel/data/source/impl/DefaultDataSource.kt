// Stand-in for the novel SDK's default data source (com.bytedance.novel.data.source.impl.DefaultDataSource): book and chapter info from the local stores, shelf and progress through the novel API.
package com.bytedance.novel.data.source.impl

import android.content.Context
import android.widget.Toast
import com.bytedance.novel.data.NovelBaseData
import com.bytedance.novel.data.NovelDataManager
import com.bytedance.novel.data.ShelfResult
import com.bytedance.novel.data.item.NovelChapterInfo
import com.bytedance.novel.data.net.NET_NOVEL_PAGE_URL
import com.bytedance.novel.data.net.ResultWrapper
import com.bytedance.novel.data.net.inter.AddBookToShelf
import com.bytedance.novel.data.net.urlFill
import com.bytedance.novel.data.source.DataCallback
import com.bytedance.novel.data.source.DataRequest
import com.bytedance.novel.data.source.DataResponse
import com.bytedance.novel.data.source.DataSource
import com.bytedance.novel.data.source.NovelRequest
import com.bytedance.novel.data.source.RequestType
import com.bytedance.novel.data.storage.NovelChapterInfoStorage
import com.bytedance.novel.data.storage.NovelInfoStorage
import com.bytedance.novel.data.storage.getStorageImpl
import com.bytedance.novel.proguard.ApiCallback
import com.bytedance.novel.proguard.ApiResponse
import com.bytedance.novel.proguard.BookInfo
import com.bytedance.novel.proguard.Call
import com.bytedance.novel.proguard.ChapterPage
import com.bytedance.novel.proguard.ReaderClientWrapper
import com.bytedance.novel.proguard.SingleObserver

class DefaultDataSource : DataSource {
    private var client: ReaderClientWrapper? = null
    private var bookId: String = ""

    fun getClient(): ReaderClientWrapper? = client

    fun setClient(client: ReaderClientWrapper?) {
        this.client = client
    }

    override fun getDetailUrl(): String? = urlFill(NET_NOVEL_PAGE_URL, bookId, bookId)

    override fun getBookUrl(): String? = getDetailUrl()

    override fun getType(): String? = "default"

    override fun requestChapterInfoById(bookId: String, block: (List<NovelChapterInfo>?) -> Unit) {
        block(getStorageImpl(NovelChapterInfoStorage::class.java).getCache(bookId)?.let { listOf(it) })
    }

    /** 上报阅读进度，页为空时不报 */
    override fun onProgress(book_id: String?, data: ChapterPage?) {
        if (book_id == null || data == null) {
            return
        }
        val chapterId = data.getChapterId() ?: return
        NovelDataManager.setProgress(book_id, chapterId, chapterId, data.getPageIndex().toString())
    }

    /** 书信息与章节信息取本地缓存 */
    override fun request(request: DataRequest, callback: DataCallback): NovelBaseData? {
        val novelRequest = request as NovelRequest
        val response = DataResponse(novelRequest.type)
        when (novelRequest.type) {
            RequestType.NOVEL_INFO -> {
                bookId = novelRequest.novelId
                val info = getStorageImpl(NovelInfoStorage::class.java).getCache(novelRequest.novelId)
                response.data = info?.let { listOf<Any>(it) }
            }
            RequestType.CHAPTER_INFO -> {
                val storage = getStorageImpl(NovelChapterInfoStorage::class.java)
                response.data = novelRequest.ids.mapNotNull { storage.getCache(it) }
            }
        }
        response.succeed = response.data != null
        response.code = if (response.succeed) 0 else -1
        response.message = if (response.succeed) "success" else "no data"
        callback.onDataResponse(response)
        return null
    }

    override fun addToBookShelf(bookInfo: BookInfo, observer: SingleObserver<String>) {
        NovelDataManager.retrofit.create(AddBookToShelf::class.java)
            .add(bookInfo.bookId, bookInfo.bookType.toString())
            .enqueue(object : ApiCallback<ResultWrapper<ShelfResult>> {
                override fun onResponse(call: Call<ResultWrapper<ShelfResult>>, response: ApiResponse<ResultWrapper<ShelfResult>>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null && body.code == "0") {
                        observer.onSuccess(bookInfo.bookId)
                    } else {
                        observer.onError(IllegalStateException("add to shelf failed: ${body?.message ?: response.errorMessage}"))
                    }
                }

                override fun onFailure(call: Call<ResultWrapper<ShelfResult>>, t: Throwable) {
                    observer.onError(t)
                }
            })
    }

    override fun onAddBookShelfSuccess(ctx: Context) {
        Toast.makeText(ctx, "已加入书架", Toast.LENGTH_SHORT).show()
    }

    override fun getOriginalId(bookId: String, chapterId: String): String = chapterId

    override fun onDestroy() {
        client = null
    }
}
