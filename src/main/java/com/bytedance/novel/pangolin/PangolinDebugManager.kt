/*
 * Reads and writes debug items through the shared Docker instance, and wraps each fetched item in
 * a PangolinDebugItem.
 */
package com.bytedance.novel.pangolin

import com.bytedance.novel.docker.Docker

object PangolinDebugManager {
    fun getDebugItem(key: String): PangolinDebugItem {
        return PangolinDebugItem("", "").fromDebugItem(Docker.getInstance().getDebugItem(key))
    }

    fun setDebugItem(debugItem: PangolinDebugItem) {
        Docker.getInstance().setItem(debugItem.debugItem)
    }
}
