/*
 * Handles bridge requests that a page sends by navigating to special scheme URLs. handleSchema
 * checks the URL for one of two prefixes from BridgeConstants.Schema. A flush URL makes native
 * code run the page's _fetchQueue script. A fetch URL carries the queued calls, which are decoded
 * and each passed to JsBridge.onJsbridgeRequest. The Boolean result tells the caller whether the
 * URL was taken as a bridge message.
 */
package com.bytedance.sdk.bytebridge.web.conduct

import android.util.Base64
import com.bytedance.sdk.bytebridge.base.utils.BridgeConstants
import com.bytedance.sdk.bytebridge.base.utils.BridgeLogger
import com.bytedance.sdk.bytebridge.web.context.IWebView
import com.bytedance.sdk.bytebridge.web.widget.JsCallOriginInfo
import com.bytedance.sdk.bytebridge.web.widget.JsCallType
import org.json.JSONArray

object SchemaMessageHandler {

    const val TAG = "ByteBridgeSchemaMessage"

    fun isSchema(url: String): Boolean {
        BridgeConstants.Schema.run {
            // Uses contains, not a prefix test, so the marker may appear anywhere in the URL.
            return url.contains(flushQueuePrefix()) || url.contains(fetchQueuePrefix())
        }
    }

    fun handleSchema(iWebView: IWebView, url: String): Boolean {
        BridgeLogger.log(TAG, " handleSchema url = $url")
        // Any exception, even one thrown after some calls were already dispatched, makes the
        // result false.
        return try {
            if (!isSchema(url)) {
                false
            } else {
                dispatchSchema(iWebView, url)?.forEach { jsCallOriginInfo ->
                    JsBridge.onJsbridgeRequest(iWebView, jsCallOriginInfo)
                }
                // Also true for a flush URL, where dispatchSchema returns null and nothing is
                // dispatched here.
                true
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

    private fun dispatchSchema(
        iWebView: IWebView,
        url: String
    ): List<JsCallOriginInfo>? {
        val result = BridgeConstants.Schema
        // The flush prefix is tested first, so a URL containing both prefixes is treated as a
        // flush.
        when {
            url.contains(result.flushQueuePrefix()) -> {
                flushFetchQueue(iWebView)
            }
            url.contains(result.fetchQueuePrefix()) -> {
                return parseFetchQueue(url)
            }
        }
        return null
    }

    /**
     * 执行页面上JSBridge或Native2JSBridge的_fetchQueue
     */
    private fun flushFetchQueue(iWebView: IWebView) {
        val js =
            "javascript:if(window.JSBridge && window.JSBridge._fetchQueue){ JSBridge._fetchQueue()} "
        val js1 =
            "else if (window.Native2JSBridge && window.Native2JSBridge._fetchQueue){Native2JSBridge._fetchQueue()}"
        JsBridge.loadUrl(iWebView, "$js$js1")
    }

    /**
     * url中的消息队列是base64编码的JSON数组，将其解析成JsCallOriginInfo队列
     */
    private fun parseFetchQueue(url: String): List<JsCallOriginInfo> {
        val list = ArrayList<JsCallOriginInfo>()
        BridgeConstants.Schema.run {
            // Offsets are counted from the start of url, so this assumes url begins with the
            // prefix; for prefix + "SCENE_FETCHQUEUE&" + text, scene becomes "SCENE_FETCHQUEUE"
            // and msg becomes text.
            val separatorIndex = url.indexOf('&', fetchQueuePrefix().length)
            // indexOf returns -1 when no '&' follows, giving an empty list.
            if (separatorIndex <= 0) {
                return list
            }
            val scene = url.substring(fetchQueuePrefix().length, separatorIndex)
            val msg = url.substring(separatorIndex + 1)
            // Any other scene, or an empty message, returns the empty list.
            if ("SCENE_FETCHQUEUE" == scene && msg.isNotEmpty()) {
                try {
                    val queueJson = String(
                        Base64.decode(msg, Base64.NO_WRAP),
                        Charsets.UTF_8
                    )
                    val jsonArray = JSONArray(queueJson)
                    for (i in 0 until jsonArray.length()) {
                        val requestInfo = jsonArray.getJSONObject(i)
                        val bridgeName = requestInfo.optString("func")
                        val msgType = requestInfo.optString("__msg_type")
                        // Entries with no __msg_type, with type "event", or with no func name are
                        // skipped.
                        if (!(msgType.isEmpty() || "event" == msgType || bridgeName.isEmpty())) {
                            list.add(JsCallOriginInfo(requestInfo, bridgeName, JsCallType.JS_SCHEME))
                        }
                    }
                } catch (e: Exception) {
                    BridgeLogger.log(TAG, "failed to parse jsbridge msg queue $msg, error = $e")
                }
            }
        }
        return list
    }
}
