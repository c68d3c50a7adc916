/*
 * Process-wide registry of DataSource instances keyed by tag, with one DefaultDataSource as the
 * fallback. Every public method is synchronized on this object, so lookups and updates do not
 * interleave.
 */
package com.bytedance.novel.data.source

import android.text.TextUtils

import com.bytedance.novel.data.source.impl.DefaultDataSource
import com.bytedance.novel.proguard.ReaderClientWrapper

import java.util.concurrent.ConcurrentHashMap

object NovelDataSource {
    private const val TAG = "NovelDataSource"

    private var defaultSource: DefaultDataSource? = null
    private val sourceMap = ConcurrentHashMap<String, DataSource>()

    @Synchronized
    fun getDataSource(tag: String?): DataSource? {
        // A null or unknown tag falls back to the default source. If the result is a
        // DefaultDataSource, it gets the default source's client, so tagged default-type sources
        // share that client.
        var s: DataSource? = if (tag != null) sourceMap[tag] else null
        if (s == null) {
            s = defaultSource
        }
        if (s is DefaultDataSource) {
            defaultSource?.let { source ->
                s.setClient(source.getClient())
            }
        }
        return s
    }


    @Synchronized
    fun getDefaultDataSourceClinet(): ReaderClientWrapper? {
        return defaultSource?.getClient()
    }

    @Synchronized
    fun getDefaultSource(): DataSource? {
        return defaultSource
    }

    /**
     * Also clears the default source.
     */
    @Synchronized
    fun removeDataSource(tag: String?) {
        // A null or empty tag leaves the map untouched, but the default is still cleared.
        if (!TextUtils.isEmpty(tag)) {
            sourceMap.remove(tag)
        }
        defaultSource = null
    }

    @Synchronized
    fun setDataSource(s: DataSource, tag: String) {
        // An empty tag is silently ignored.
        if (!TextUtils.isEmpty(tag)) {
            sourceMap[tag] = s
        }
    }

    @Synchronized
    fun setDefaultDataSourceClinet(client: ReaderClientWrapper?) {
        // A null client is ignored, so this cannot clear a client, and nothing happens while no
        // default source is set.
        if (client == null) {
            return
        }
        defaultSource?.setClient(client)
    }

    @Synchronized
    fun setDefaultSource(source: DefaultDataSource) {
        defaultSource = source
    }


}
