/*
 * Answers the novel.getReaderNovelInfo bridge call with the reader's current book and chapter
 * data. It reads the current novel info from NovelDataManager and the cached chapter detail for
 * the active storage client, and parses each raw string into a JSONObject. It then copies the
 * top-level keys into the callback map.
 */
package com.bytedance.novel.channel.impl

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.novel.data.NovelDataManager
import com.bytedance.novel.data.storage.ChapterDetailStorage
import com.bytedance.novel.data.storage.SuperStorage
import com.bytedance.novel.proguard.Logger2
import org.json.JSONObject

class GetReaderNovelInfo : XCoreBridgeMethod() {

    override val access: XBridgeMethod.Access
        get() = XBridgeMethod.Access.PRIVATE

    override fun handle(
        params: XReadableMap,
        callback: XBridgeMethod.Callback,
        type: XBridgePlatformType
    ) {
        val jsonObj = JSONObject()
        // 当前 novel info
        NovelDataManager.currentNovelInfo?.also {
            try {
                jsonObj.put("book_info", JSONObject(it.rawString))
            } catch (e: Exception) {
                Logger2.logger.log(TAG, "getCurrentInfo $e")
            }
        }
        // 当前 chapter info
        val storage = SuperStorage.INSTANCE
        // If there is no client, or no cached chapter for its key, chapter_data is left out. A
        // parse error is logged and also leaves it out.
        storage.getClient()?.let { client ->
            val node =
                storage.get(ChapterDetailStorage::class.java).getCache(client.cacheKey())
                    ?: return@let
            try {
                jsonObj.put("chapter_data", JSONObject(node.rawString))
            } catch (e: Exception) {
                Logger2.logger.log(TAG, "getCurrentInfo :$e")
            }
        }
        // Values stay JSONObject instances. If neither source was available, the map is empty and
        // the call still reports success.
        val map = mutableMapOf<String, Any>()
        val it = jsonObj.keys()
        while (it.hasNext()) {
            val next = it.next()
            val any = jsonObj.get(next)
            map.put(next, any)
        }
        onSuccess(callback, map, "success")
    }

    override val name: String
        get() = "novel.getReaderNovelInfo"

}
