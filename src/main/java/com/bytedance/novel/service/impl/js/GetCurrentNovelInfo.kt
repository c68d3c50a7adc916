/*
 * Bridge method that answers the page with the current book and chapter as a flat map. It reads
 * the chapter ids and book info from NovelDataManager and the cached chapter for the client's
 * current chapter id. Each stored rawString is parsed as JSON. The two parses are guarded
 * separately, so a bad book string still lets chapter_data through.
 */
package com.bytedance.novel.service.impl.js

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.novel.data.NovelDataManager
import com.bytedance.novel.data.storage.ChapterDetailStorage
import com.bytedance.novel.data.storage.getStorageImpl
import com.bytedance.novel.proguard.Logger2
import com.bytedance.novel.proguard.ReaderClientWrapper
import org.json.JSONObject

class GetCurrentNovelInfo : XCoreBridgeMethod() {

    override val access: XBridgeMethod.Access get() = XBridgeMethod.Access.PRIVATE

    override val name: String get() = "getCurrentNovelInfo"


    override fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        val client = contextProviderFactory?.provideInstance(ReaderClientWrapper::class.java) ?: throw NullPointerException()
        Logger2.i("NovelSdk.ReaderJSBridge", "getCurrentNovelInfo")
        val novelInfo = NovelDataManager.currentNovelInfo
        // Read from the cache only; a chapter not yet cached gives null, and the chapter_data key
        // is then left out.
        val chapter = getStorageImpl(ChapterDetailStorage::class.java).getCache(client.getCurrentChapterId())
        val result = JSONObject().apply {
            put("current_chapter_itemId", NovelDataManager.currentChapterItemId)
            put("current_chapter_groupId", NovelDataManager.currentChapterGroupId)
        }
        try {
            novelInfo?.let {
                result.put("book_info", JSONObject(it.rawString))
            }
        } catch (e: Exception) {
            Logger2.e("NovelSdk.ReaderJSBridge", "getCurrentInfo ${e.message}")
        }
        try {
            chapter?.let {
                result.put("chapter_data", JSONObject(it.rawString))
            }
        } catch (e: Exception) {
            Logger2.e("NovelSdk.ReaderJSBridge", "getCurrentInfo $e")
        }
        // The JSONObject is copied key by key into a LinkedHashMap for onSuccess, and book_info
        // and chapter_data stay JSONObject values inside it.
        val json = linkedMapOf<String, Any>()
        result.keys().forEach {
            json[it] = result.get(it)
        }
        onSuccess(callback, json, "success")
    }
}
