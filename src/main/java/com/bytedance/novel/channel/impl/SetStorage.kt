/*
 * Bridge method novel.setStorage, which saves a value from the page under a key in the JS_STORAGE
 * key-value store. The store comes from the host's BUSINESS service, and the activity is resolved
 * through the bridge's web view. The value is wrapped in a one-field JSON object before it is
 * written. The callback receives an empty map on success or a code-0 failure message otherwise.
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
import org.json.JSONException
import org.json.JSONObject

class SetStorage : XCoreBridgeMethod() {

    override val access: XBridgeMethod.Access get() {
        return XBridgeMethod.Access.PRIVATE
    }

    override val name: String get() {
        return "novel.setStorage"
    }

    override fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        val key = params.getString("key")

        // The data may be null; see the wrapping step below for what is then stored.
        val data = params.getString("data")

        val contextProvider = getContextProviderFactory()
        if (contextProvider != null) {
            val webView = contextProvider.provideInstance(WebView::class.java)
            if (webView != null) {
                val activity = getActivity(webView)
                if (activity != null) {
                    val service = ServiceRegistry.getService("BUSINESS")
                    val res = JSONObject()

                    // A missing key skips the write entirely and ends in the invalid context
                    // failure further down.
                    if (key == null) {
                        Logger2.log(TAG, "[getStorage] no key")
                    } else {
                        if (service is BusinessService) {
                            val kv = service.getKVEditor(activity, NovelJsHandler.JS_STORAGE_KEY)
                            val json = JSONObject()
                            try {
                                // For data "abc" the stored text is {"value":"abc"}. With null
                                // data, org.json's put removes the field, so the stored text is
                                // {}.
                                json.put("value", data)
                            } catch (je: JSONException) {
                                Logger2.log(TAG, "[setStorage] " + je.message)
                                onFailure(callback, 0, je.message ?: "")
                                return
                            }

                            // data的结构为 {"value": data}.toString
                            kv.put(key, json.toString())
                            kv.apply()
                            onSuccess(
                                callback,
                                mutableMapOf<String, Any>(), ""
                            )
                            return
                        }
                    }

                    // Reached when the key is null or when the host has no BusinessService, so
                    // both cases share this one message.
                    onFailure(callback, 0, "invalid context")
                    return
                }
            }
        }
        // Reached when the provider, the web view or the activity is missing.
        onFailure(callback, 0, "activity not provided in host")
    }
}
