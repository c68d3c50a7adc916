/*
 * Handles the novel.fetch bridge call from web pages by turning the JS arguments into an HTTP
 * request and returning the result through the bridge callback. The URL is split into a base and a
 * path. Headers and GET parameters are parsed from JSON strings, and optional common parameters
 * are merged into the query string. When preloading is enabled and the host web view is a
 * PrefetchWebView whose fetchResult returns true, the prefetched result is used; otherwise the
 * request goes through the JSDocker network proxy. Both paths report back through one callback
 * lambda that fills callbackRes.
 */
package com.bytedance.novel.channel.impl

import android.webkit.URLUtil
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.novel.channel.JSDocker
import com.bytedance.novel.proguard.ApiRawResponse
import com.bytedance.novel.proguard.GsonProvider
import com.bytedance.novel.proguard.Logger2
import com.bytedance.novel.proguard.NetworkParams
import com.bytedance.novel.proguard.NovelHostContext
import com.bytedance.novel.proguard.PrefetchWebView
import com.bytedance.novel.proguard.PreloadInfo
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.json.JSONObject
import java.net.URL
import java.net.URLEncoder
import java.util.HashMap
import java.util.Locale

class Fetch : XCoreBridgeMethod() {

    override val access: XBridgeMethod.Access
        get() = XBridgeMethod.Access.PRIVATE

    override fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        // When no provider is set, context is null, the PrefetchWebView check below fails, and
        // preloading is never attempted.
        val context = contextProviderFactory?.provideInstance(NovelHostContext::class.java)

        val url = params.getString("url")
        val method = params.getString("method")
        val headers = params.getString("header")
        val query = params.getString("params")
        val bodyParams = params.getString("data")
        val needCommon = params.getBoolean("needCommonParams")
        val recvJsFirstTime = params.getInt("recvJsFirstTime")
        val timeoutInt = params.getInt("timeout")
        val timeout = if (timeoutInt <= 0) timeoutInt else null
        val enablePreLoad = params.getBoolean("enablePreLoad")

        // Captured before any parsing, so on success it is echoed back as recvJsCallTime alongside
        // respJsTime.
        val recvJsCallTime = System.currentTimeMillis()
        val callbackRes = mutableMapOf<String, Any>()
        // URLs that are not http or https skip all work and get code 0 with "url is error" from
        // the outer else branch.
        if (URLUtil.isNetworkUrl(url)) {
            val headersMap = HashMap<String, String>()
            val paramsMap = HashMap<String, Any?>()
            var shouldBodyStr = false
            val isMethodGet = "get".equals(method, true)

            var hasError: Exception? = null
            var baseUrl: String? = null
            var pathUrl: String? = null

            try {
                // A malformed URL throws here and leaves baseUrl and pathUrl null, so the check
                // further down routes the call to the url error reply.
                val uri = URL(url)

                val host = uri.host
                val scheme = uri.protocol
                val port = uri.port

                val baseUrlBuilder = StringBuilder()
                if (host != null) {
                    if (scheme != null) {
                        baseUrlBuilder.append(scheme)
                        baseUrlBuilder.append("://")
                    }
                    baseUrlBuilder.append(host)
                    if (port > 0) {
                        baseUrlBuilder.append(':').append(port)
                    }
                    baseUrlBuilder.append("/")
                }

                baseUrl = baseUrlBuilder.toString()
                val path = uri.path
                val query = if (uri.query == null) "" else "?${uri.query}"
                pathUrl = "$path$query"

                // Headers are parsed after the URL split, so a missing or invalid header JSON is
                // only logged below, and the request still goes out with whatever headers were
                // read before the failure.
                val headersJsonObject = JSONObject(headers)
                val iterator = headersJsonObject.keys()
                while (iterator.hasNext()) {
                    try {
                        val key = iterator.next()
                        val value = headersJsonObject.optString(key)
                        // A header named content-type, in any case, or any header value containing
                        // json makes the body go out as application/json instead of form-encoded.
                        if (key.toLowerCase(Locale.getDefault()) == "content-type" || value.contains("json")) {
                            shouldBodyStr = true
                        }
                        headersMap[key] = value
                    } catch (e: Exception) {
                        hasError = e
                        break
                    }
                }
            } catch (e: Exception) {
                hasError = e
            }
            if (hasError != null) {
                // fetch headers error
                Logger2.logger.log(TAG, "[fetch] ${hasError.message}")
            }

            try {
                // Only GET calls read the params JSON. Other methods parse an empty object, so
                // their query string holds only common parameters. Every value is turned into a
                // string with optString.
                val paramsStr = if (isMethodGet) query else "{}"
                val paramsObject = JSONObject(paramsStr)
                val iterator = paramsObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val value = paramsObject.optString(key)
                    paramsMap[key] = value
                }
            } catch (e: Exception) {
                // fetch params error
                Logger2.logger.log(TAG, "[fetch] ${e.message}")
            }

            // Common parameters are written after the page's params, so a key present in both ends
            // up with the common value.
            if (needCommon) {
                val commonParams =
                    JSDocker.getInstance()?.webUIProxy?.collectParams()
                commonParams?.let {
                    it.forEach { entry ->
                        paramsMap[entry.key] = entry.value
                    }
                }
            }

            // Each pair is URL-encoded and followed by '&', so {"a":"1","b":"x y"} gives
            // a=1&b=x+y&, in HashMap order.
            var urlParamsStr = ""
            paramsMap.forEach {
                val key = URLEncoder.encode(it.key)
                val value = URLEncoder.encode(it.value as String)
                urlParamsStr += "$key=$value&"
            }

            if (baseUrl != null && pathUrl != null &&
                URLUtil.isNetworkUrl(baseUrl)
            ) {
                // Picks the joiner for the extra parameters: '&' when the path already carries a
                // query, '?' otherwise.
                val pre = if (pathUrl.contains("?")) "&$urlParamsStr" else "?$urlParamsStr"
                val barUrl = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
                val realUrl = "$barUrl${pathUrl.replace("/", "")}${
                if (pre.isEmpty()) ""
                else pre
                }"

                // 是否命中预加载
                var isPreLoad = false
                val recvJsFirstTimeX = recvJsFirstTime
                // 回调
                val respJsTimeCB = { r: ApiRawResponse? ->
                    if (r == null) {
                        // A null response is only logged, so the page receives no callback for
                        // that request.
                        Logger2.logger.log(TAG, "[callback] r is null")
                    } else {
                        // hitPrefetch is sent as the string "true" or "false", taken from
                        // isPreLoad at the moment the callback runs.
                        val boolS = if (isPreLoad) "true" else "false"
                        if (r.isSuccess()) {
                            // Success reports code 1 with the status, the body and both
                            // timestamps. The lambda writes into callbackRes, the map created at
                            // the start of this handle call.
                            callbackRes["code"] = 1
                            callbackRes["status"] = r.statusCode() ?: 0
                            callbackRes["response"] = r.responseBody() ?: 0
                            val respJsTime = System.currentTimeMillis()
                            callbackRes["recvJsCallTime"] = recvJsCallTime
                            callbackRes["respJsTime"] = respJsTime
                            callbackRes["hitPrefetch"] = boolS
                            callbackRes["recvJsFirstTime"] = recvJsFirstTimeX
                            onSuccess(callback, callbackRes, "success")
                        } else {
                            // Failure is still delivered through onSuccess, with code 0 and the
                            // status repeated as error_code. When there is no body, the response
                            // is the string "{}".
                            callbackRes["code"] = 0
                            callbackRes["status"] = r.statusCode() ?: 0
                            callbackRes["hitPrefetch"] = boolS
                            callbackRes["error_code"] = r.statusCode() ?: 0
                            callbackRes["response"] = r.responseBody() ?: "{}"
                            onSuccess(callback, callbackRes, "network error")
                        }
                    }
                }
                // 是否启用预加载 | 使用预加载
                if (enablePreLoad &&
                    context?.webView is PrefetchWebView &&
                    (context?.webView as PrefetchWebView).fetchResult(
                        PreloadInfo(
                            pathUrl,
                            if (isMethodGet) "GET" else "POST",
                            try {
                                // The preload lookup uses the GET params or the POST body as a
                                // JSON object. Any parse failure or non-object JSON falls back to
                                // an empty JsonObject.
                                if (isMethodGet) {
                                    GsonProvider.gson.fromJson(
                                        query,
                                        JsonElement::class.java
                                    ).asJsonObject
                                } else {
                                    GsonProvider.gson.fromJson(
                                        bodyParams,
                                        JsonElement::class.java
                                    ).asJsonObject
                                }
                            } catch (th: Throwable) {
                                JsonObject()
                            }
                        ),
                        respJsTimeCB
                    )
                ) {
                    // 命中预加载
                    isPreLoad = true
                } else {
                    // 未命中
                    isPreLoad = false
                    // 直接请求
                    JSDocker.getInstance()?.networkProxy?.send(
                        NetworkParams(
                            realUrl, if (isMethodGet) "GET" else "POST", bodyParams,
                            if (shouldBodyStr) "application/json" else "application/x-www-form-urlencoded",
                            headersMap,
                            respJsTimeCB, null
                        )
                    )
                }
            } else {
                // Reached when the URL passed the first check but no usable base was built, e.g.
                // when URL parsing threw. Exceptions from the callback are only logged.
                try {
                    callbackRes["code"] = 0
                    onSuccess(callback, callbackRes, "url is error")
                } catch (e: Exception) {
                    Logger2.logger.log(TAG, "fetch callback error $e")
                }
            }
        } else {
            try {
                callbackRes["code"] = 0
                onSuccess(callback, callbackRes, "url is error")
            } catch (e: Exception) {
                Logger2.logger.log(TAG, "fetch callback error $e")
            }
        }
    }

    /**
     * Name under which the bridge dispatches calls to this handler.
     */
    override val name: String
        get() = "novel.fetch"

}
