/*
 * Starts API requests early on the IO executor and hands their results to a later caller.
 * loadDirect wraps request in a FutureTask kept in a concurrent map keyed by PreloadInfo. get
 * finds the matching task, waits for it on another IO task, passes a non-null response to the
 * callback and drops the entry. load and get do nothing while the shared enablePreLoad flag is
 * false, which initEnableInfo sets from a callback on the web UI proxy.
 */
package com.bytedance.novel.proguard

import android.net.Uri
import com.bytedance.novel.channel.JSDocker
import com.google.gson.reflect.TypeToken
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.FutureTask

class PreLoader {
    companion object {
        private val TAG = Logger.createTag("PreLoader")

        /**
         * Shared by every PreLoader instance and false until set, so load and get do nothing by
         * default.
         */
        var enablePreLoad = false
            set(newPreLoad) {
                field = newPreLoad
            }

        fun initEnableInfo() {
            JSDocker.getInstance()?.webUIProxy?.registerInitEnableCallback { enable: Boolean ->
                Logger.d(TAG, "[initEnableInfo] $enable")
                enablePreLoad = enable
            }
        }

        /**
         * Input is a URL-encoded JSON array; a null input or any decode or parse error yields
         * null.
         */
        fun getPreLoadItems(config: String?): Array<PreloadInfo?>? {
            return config?.let { it ->
                try {
                    val codeConfig = URLDecoder.decode(it)
                    var tagType = object : TypeToken<Array<PreloadInfo?>?>() {}.type
                    GsonProvider.getGson().fromJson(codeConfig, tagType)
                } catch (be: Throwable) {
                    null
                }
            }
        }
    }

    /**
     * Lookups depend on PreloadInfo's equals and hashCode, so equal items share one entry.
     */
    private var preloadMap = ConcurrentHashMap<PreloadInfo, FutureTask<ApiRawResponse?>>()

    fun load(preloadItem: PreloadInfo?) {
        if (enablePreLoad === false) {
            return
        }
        loadDirect(preloadItem)
    }

    /**
     * Skips the enablePreLoad check that load applies.
     */
    fun loadDirect(preloadItem: PreloadInfo?) {
        if (preloadItem != null) {
            Logger.d(TAG, "[load] ${preloadItem.path}")
            val preloadTask = this.preloadMap.get(preloadItem)
            // An unfinished, uncancelled task for the same item is reused; a done or cancelled one
            // is replaced by a new task.
            if (
                preloadTask != null
                && (
                        (
                                !preloadTask.isDone
                                && !preloadTask.isCancelled
                                )
                        )
            ) {
                Logger.d(TAG, "[load] running")
                return
            }
            val task = FutureTask(
                Callable<ApiRawResponse?> {
                    Logger.d(TAG, "[load] loadStart")
                    return@Callable request(preloadItem)
                }
            )
            // Stored before posting, so a get that runs before the IO worker starts still finds
            // the task and blocks until it runs.
            this.preloadMap[preloadItem] = task
            TaskExecutor.get().postOnIO(object : TTRunnable() {
                override fun run() {
                    task.run()
                }
            })
        } else {
            Logger.i(TAG, "[load] null")
        }
    }

    fun get(preloadItem: PreloadInfo, callback: ((ApiRawResponse) -> Unit)?): Boolean {
        if (enablePreLoad === false) {
            return false
        }
        Logger.d(TAG, "[get] get task ${preloadItem.path}")
        val map = this.preloadMap
        for ((key, value) in map) {
            if (key == preloadItem) {
                if (
                    value.isDone
                    || (!value.isDone && !value.isCancelled)
                ) {
                    Logger.d(TAG, "[get] hit task")
                    TaskExecutor.get().postOnIO(object : TTRunnable() {
                        override fun run() {
                            Logger.d(TAG, "[get] task running")
                            // Blocks this IO worker until the preload finishes; cancellation or an
                            // exception from request yields null, and the callback is skipped.
                            val response = try {
                                value.get()
                            } catch (e: Exception) {
                                Logger.i(TAG, "[get] task failed")
                                null
                            }
                            response?.let {
                                callback?.invoke(it)
                            }
                            Logger.d(TAG, "[get] task finish")
                            // After removal, a later get for the same item returns false until it
                            // is loaded again.
                            this@PreLoader.preloadMap.remove(key)?.cancel(false)
                        }
                    })
                    // True means the callback may run later on an IO thread, not that a response
                    // exists.
                    return true
                }
            }
        }
        Logger.d(TAG, "[get] no task")
        return false
    }

    fun destroy() {
        Logger.i(TAG, "[destroy]")
    }

    private fun request(preloadInfo: PreloadInfo): ApiRawResponse? {
        var url = preloadInfo.path

        if (!url.startsWith("https://")) {
            url = if (!url.startsWith("/")) "/$url" else url
            url = "https://" + JSDocker.getInstance()?.getNetworkProxy()?.getHost() + url
        }

        // 参数拼接
        var postBody = ""
        preloadInfo.data.entrySet().map {
            val key = URLEncoder.encode(it.key)
            val value = URLEncoder.encode(it.value.asString)
            postBody += "&$key=$value"
        }
        val builder = Uri.parse(url).buildUpon()
        if (preloadInfo.useCommonParams) {
            // Common parameters go on first, followed by each data entry, for POST as well as GET.
            JSDocker.getInstance()?.webUIProxy?.getCommonParams()?.mapKeys {
                builder.appendQueryParameter(
                    it.key,
                    it.value
                )
            }
        }
        preloadInfo.data.entrySet().map {
            val key = it.key
            // asString throws for non-primitive values; inside the FutureTask that surfaces in get
            // as a failed task.
            val value = it.value.asString
            builder.appendQueryParameter(key, value)
        }
        url = builder.build().toString()
        // POST is labelled as form data, anything else as JSON, yet the body is always empty.
        val contentType = if (preloadInfo.method == "POST") "application/x-www-form-urlencoded" else "application/json"
        // Null when JSDocker or its network proxy is absent; otherwise the proxy's result is
        // returned as is.
        val res = JSDocker.getInstance()?.getNetworkProxy()?.request(NetworkParams(
            url = url,
            method = preloadInfo.method,
            data = "",
            contentType = contentType,
            headers = hashMapOf(),
            callback = null,
            npahDocker = null))

        Logger.d(TAG, "[request] finish")
        return res
    }
}
