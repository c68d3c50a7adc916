// Stand-in for the novel SDK's data-source helpers (com.bytedance.novel.data.DecodeData, RequestChapterInfoSource, AddNovelToShelfSource).
package com.bytedance.novel.data

import com.bytedance.novel.data.item.NovelChapterInfo
import com.bytedance.novel.data.source.NovelDataSource
import com.bytedance.novel.proguard.BookInfo
import com.bytedance.novel.proguard.SingleObserver
import com.bytedance.novel.proguard.SingleSource

/** 数据源解出的结果：书信息或章节列表 */
typealias DecodeData = Any

/** 按章节 id 从数据源取章节信息 */
class RequestChapterInfoSource(private val chapterId: String, private val dataSourceKey: String?) : SingleSource<NovelChapterInfo> {
    override fun subscribe(observer: SingleObserver<in NovelChapterInfo>) {
        val source = NovelDataSource.getDataSource(dataSourceKey)
            ?: return observer.onError(IllegalStateException("no data source"))
        source.requestChapterInfoById(chapterId) { list ->
            val info = list?.firstOrNull()
            if (info != null) observer.onSuccess(info) else observer.onError(IllegalStateException("no chapter $chapterId"))
        }
    }
}

/** 加入书架，结果为书 id */
class AddNovelToShelfSource(private val bookId: String, private val bookType: Int) : SingleSource<String> {
    override fun subscribe(observer: SingleObserver<in String>) {
        val source = NovelDataSource.getDataSource(null)
            ?: return observer.onError(IllegalStateException("no data source"))
        source.addToBookShelf(BookInfo(bookId, bookType), object : SingleObserver<String> {
            override fun onSuccess(t: String) = observer.onSuccess(t)
            override fun onError(e: Throwable) = observer.onError(e)
        })
    }
}
