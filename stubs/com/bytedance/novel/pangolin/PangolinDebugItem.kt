// Stand-in for the novel SDK's debug item wrapper (com.bytedance.novel.pangolin.PangolinDebugItem).
package com.bytedance.novel.pangolin

import com.bytedance.novel.proguard.DebugItem

class PangolinDebugItem(var key: String, var value: String) {

    val debugItem: DebugItem
        get() = DebugItem(key, value)

    fun fromDebugItem(item: DebugItem?): PangolinDebugItem {
        item?.let {
            key = it.key
            value = it.value ?: ""
        }
        return this
    }
}
