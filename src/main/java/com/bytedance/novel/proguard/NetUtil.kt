/*
 * Sends HTTP requests described by NetParams through the ad network executors and wraps the
 * replies as ApiRawResponse. request first lets RequestFilter adjust the params, then realRequest
 * picks a GET or POST executor and merges encryption and debug headers into the params' header
 * map. It then copies that map onto the executor and either enqueues or executes it. With a
 * callback, the result reaches the caller only through that callback; without one, it is returned
 * directly.
 */
package com.bytedance.novel.proguard

import com.bytedance.novel.docker.Docker
import com.bytedance.novel.pangolin.NovelSDK
import com.bytedance.novel.pangolin.debug.DebugInfo
import com.bytedance.novel.pangolin.net.adnet.AdNetManager
import java.io.IOException
import java.util.Locale

object NetUtil {
    private val TAG = Logger.buildTag("NetUtil")

    /**
     * Returns null when there is no method or when the method is neither GET nor POST. Any
     * exception becomes a failed response with code -1, which is both passed to the callback and
     * returned.
     */
    private fun realRequest(netParams: NetParams?): ApiRawResponse? {
        if (netParams?.method == null) return null
        return try {
            val netExecutor = when (netParams.method!!.toUpperCase(Locale.getDefault())) {
                "GET" -> {
                    AdNetManager.instance.getExecutor.let { executor ->
                        executor.setUrl(netParams.url)
                        executor
                    }
                }
                "POST" -> {
                    AdNetManager.instance.postExecutor.let { executor ->
                        executor.setUrl(netParams.url)
                        // A missing content type is sent as a JSON body as well
                        if (netParams.contentType?.contains("application/json") != false) {
                            executor.setJson(netParams.body)
                        } else {
                            // A form body such as "a=1&b=2" becomes {a=1, b=2}; pieces that do not
                            // split into exactly two parts, like "c" or "d=e=f", are dropped.
                            netParams.body?.split("&")?.let {
                                val params = hashMapOf<String, String>()
                                for (item in it) {
                                    item.split("=").let {
                                        if (it.size == 2) {
                                            params[it[0]] = it[1]
                                            executor.setParams(params)
                                        }
                                    }
                                }
                            }
                        }
                        executor
                    }
                }
                else -> return null
            }
            // Encryption headers are built first and emptied when encryption is off, so none of
            // them is sent in that case.
            val argHeaders = NetConfigHelper.addEncryptHeaders(hashMapOf(), Docker.getInstance().app)
            if (!DebugInfo.isEncrypt()) {
                argHeaders.clear()
                Logger.i(TAG, "encrypt disable!!!")
            }
            // Headers are merged only if the params already carry a map, and the debug values
            // below overwrite same-named entries because they are put afterwards.
            netParams.headers?.putAll(argHeaders)
            if (NovelSDK.isDebug()) {
                val item1 = Docker.getInstance().getDebugItem("x-use-ppe")
                val item2 = Docker.getInstance().getDebugItem("x-tt-env")
                if (item1 != null && item1.value.isNotEmpty()) {
                    netParams.headers?.put("x-use-ppe", item1.value)
                }
                if (item2 != null && item2.value.isNotEmpty()) {
                    netParams.headers?.put("x-tt-env", item2.value)
                }
            }
            netParams.headers?.let { headerMap ->
                headerMap.keys.forEach { key ->
                    netExecutor?.addHeader(key, headerMap[key])
                }
            }
            if (NovelSDK.isDebug()) {
                Logger.d(TAG, "[request] ${netParams.url}")
            }
            if (netParams.callback != null) {
                netExecutor?.enqueue(object : NetCallback() {
                    override fun onResponse(netExecutor: NetExecutor?, response: NetResponse?) {
                        val rawHeader = response!!.headers as HashMap<String, String>
                        val bodyStr = response.body
                        // A reply that fails the config check is reported as unsuccessful with
                        // empty body strings, but it keeps its status code and headers.
                        if (NetConfigHelper.isConfigValid(rawHeader, bodyStr)) {
                            val rsp = ApiRawResponse(true, response.code, bodyStr, bodyStr, rawHeader)
                            netParams.callback?.invoke(rsp)
                        } else {
                            Logger.e("NetConfig", "APP配置信息错误，请参考接入文档注意事项，或者咨询小说开放平台技术支持。\n错误信息如下：$bodyStr")
                            val rsp = ApiRawResponse(false, response.code, "", "", rawHeader)
                            netParams.callback?.invoke(rsp)
                        }
                    }

                    override fun onFailure(netExecutor: NetExecutor?, e: IOException?) {
                        Logger.e("testtest1", "message fail")
                        // Network failures use code -1 and the exception message for both body
                        // fields.
                        val rsp = ApiRawResponse(false, -1, e!!.message, e.message
                                ?: "", hashMapOf())
                        // A throwing callback is caught here so it does not escape the executor's
                        // failure path.
                        try {
                            netParams.callback?.invoke(rsp)
                        } catch (e: java.lang.Exception) {
                            Logger.e("TAG", "onFailure ${e.message}")
                        }
                    }
                })
            } else {
                // Without a callback the request runs synchronously
                netExecutor?.execute().let {
                    val rawHeader = it!!.headers as HashMap<String, String>
                    val bodyStr = it.body
                    return if (NetConfigHelper.isConfigValid(rawHeader, bodyStr)) {
                        ApiRawResponse(true, it.code, bodyStr, bodyStr, rawHeader)
                    } else {
                        Logger.e("NetConfig", "APP配置信息错误，请参考接入文档注意事项，或者咨询小说开放平台技术支持。\n错误信息如下：$bodyStr")
                        ApiRawResponse(false, it.code, "", "", rawHeader)
                    }
                }
            }
            // Only the enqueue path reaches this line, so asynchronous callers get null now and
            // the real result later through the callback.
            null
        } catch (e: Exception) {
            Logger.e(TAG, e.message)
            val rsp = ApiRawResponse(false, -1, e.message, e.message ?: "", hashMapOf())
            netParams.callback?.invoke(rsp)
            rsp
        }
    }

    /**
     * Uses the filtered params when RequestFilter returns them and otherwise falls back to the
     * original params; if those are null too, the result is null.
     */
    fun request(netParams: NetParams?): ApiRawResponse? {
        val filterNP = RequestFilter.filter(netParams) ?: return netParams.let {
            val resp = realRequest(netParams)
            return resp
        }
        val resp = realRequest(filterNP)
        return resp
    }

    /**
     * Each pair is prefixed with "&" and the first "&" is then removed: [(a,1),(b,2)] gives
     * "&a=1&b=2", then "a=1&b=2". An empty list gives "".
     */
    fun formateList(list: ArrayList<Pair<String, String>>?): String {
        if (list == null) {
            return ""
        }
        var queryString = ""
        list.forEach {
            queryString = "$queryString&${it.first}=${it.second}"
        }
        return queryString.replaceFirst("&", "")
    }
}
