// Stand-in for the novel SDK's storage types (com.bytedance.novel.data.storage.IStorage/ILocaleStorage and the chapter, chapter-detail and book stores), kept on disk through DiskStorage.
package com.bytedance.novel.data.storage

import com.bytedance.novel.data.item.NovelChapterDetailInfo
import com.bytedance.novel.data.item.NovelChapterInfo
import com.bytedance.novel.data.item.NovelInfo
import com.bytedance.novel.data.storage.v2.DiskStorage

interface IStorage {
    fun getId(): String
}

interface ILocaleStorage {
    fun clear()
}

/** 以类型前缀加 id 为键存到磁盘 */
abstract class DiskLocaleStorage<T : IStorage>(private val prefix: String, private val cls: Class<T>) : LocaleStorage<T>() {
    private val keys = HashSet<String>()

    override fun deleteInLocale(id: String) {
        DiskStorage.getInstance().deleted(prefix + id)
        synchronized(keys) { keys.remove(id) }
    }

    override fun put2Locale(v: T) {
        DiskStorage.getInstance().put(prefix + v.getId(), v)
        synchronized(keys) { keys.add(v.getId()) }
    }

    override fun putBatch2Locale(vList: List<T>): Boolean {
        vList.forEach { put2Locale(it) }
        return true
    }

    override fun getFromLocale(id: String): T? = DiskStorage.getInstance().get(prefix + id, cls)

    override fun dropLocale() {
        val all = synchronized(keys) { ArrayList(keys).also { keys.clear() } }
        all.forEach { DiskStorage.getInstance().deleted(prefix + it) }
    }
}

class ChapterDetailStorage : DiskLocaleStorage<NovelChapterDetailInfo>("detail_", NovelChapterDetailInfo::class.java)

class NovelChapterInfoStorage : DiskLocaleStorage<NovelChapterInfo>("chapter_", NovelChapterInfo::class.java)

class NovelInfoStorage : DiskLocaleStorage<NovelInfo>("book_", NovelInfo::class.java)
