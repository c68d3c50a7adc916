/*
 * Bridge method novel.removeStorage, which clears a key the page stored earlier. It resolves the
 * activity from the bridge's web view, opens the JS_STORAGE editor from the host's BUSINESS
 * service, writes an empty string under the key and applies it. It then answers the callback with
 * success or a code-0 failure.
 */
package com.bytedance.novel.channel.impl

import android.webkit.WebView
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.novel.proguard.BusinessService
import com.bytedance.novel.proguard.Logger2
import com.bytedance.novel.proguard.ServiceRegistry
import org.json.JSONObject

class RemoveStorage : XCoreBridgeMethod() {

    override val access: XBridgeMethod.Access get() {
        return XBridgeMethod.Access.PRIVATE
    }

    override val name: String get() {
        return "novel.removeStorage"
    }

    override fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        // The key is null when the page omits it; it is passed to the editor unchanged.
        val key = params.getString("key")

        val data = params.getString("data")

        val contextProvider =
            getContextProviderFactory()
        if (contextProvider != null) {
            val webView = contextProvider.provideInstance(WebView::class.java)
            if (webView != null) {
                val activity = getActivity(webView)
                if (activity != null) {
                    val service = ServiceRegistry.getService("BUSINESS")
                    val res = JSONObject()
                    if (service is BusinessService) {
                        try {
                            val kv = service.getKVEditor(activity, NovelJsHandler.JS_STORAGE_KEY)
                            // Clearing is done by overwriting the value with an empty string
                            // rather than by a delete call on the editor.
                            kv.put(key, "")
                            kv.apply()
                        } catch (e: Throwable) {
                            Logger2.log(TAG, "[removeStorage]" + e.message)
                            onFailure(callback, 0, "remove storage failed")
                            return
                        }
                    } else {
                        // A host that registers no BusinessService under BUSINESS gets its own
                        // failure message, separate from the missing-activity case below.
                        onFailure(callback, 0, "business service not provided in host")
                        return
                    }

                    // res is never filled here, so the success payload is always an empty map and
                    // the message is an empty string.
                    val resultMap = mutableMapOf<String, Any>()
                    for (k in res.keys()) {
                        resultMap[k] = res[k]
                    }
                    onSuccess(
                        callback,
                        resultMap, ""
                    )
                    return
                }
            }
        }
        // Reaching here means a missing provider, web view or activity.
        onFailure(callback, 0, "activity not provided in host")
    }
}
