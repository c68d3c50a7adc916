/*
 * Supplies a fixed pair of GET preloads: the bookmall tab request, whose query data is a Kotlin
 * map turned into a JsonObject through Gson, and the user-info request with empty data.
 */
package com.bytedance.novel.proguard

import com.google.gson.JsonObject

object DefaultPreLoadConfig {

    // 默认预加载数据
    fun getConfig(): Array<PreloadInfo> {
        return arrayOf(
            // 书城
            PreloadInfo("/api/novel/open/bookmall/tab/v1/", "GET", GsonProvider.getGson().toJsonTree(mapOf(
                "from_scene" to 0,
                "is_preload" to 0,
                "tracelessReading" to 0,
                "with_listen" to 0,
                "template" to "stream",
                "use_visible_refresh" to 0,
                "is_fallback" to 0
            )).asJsonObject,
                true
            ),

            PreloadInfo(
                "/api/novel/tpl/user_info/v1/",
                "GET",
                JsonObject(),
                true
            )
        )
    }
}
