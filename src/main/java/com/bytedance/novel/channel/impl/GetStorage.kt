/*
 * Serves the "novel.getStorage" bridge call by reading the JSON string stored under the page's key
 * in the business service's "JS_STORAGE" key-value store and returning its "value" field. The
 * hosting Activity is resolved first, then the key is checked, then the store is read. Every
 * outcome after the Activity check goes back through onSuccess with a status code: 0 for a
 * non-empty value, 4 for an empty or unparsable entry, and 1 for a missing key or an unusable
 * service.
 */
package com.bytedance.novel.channel.impl

import android.text.TextUtils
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

class GetStorage : XCoreBridgeMethod() {

    override val access get() = XBridgeMethod.Access.PRIVATE

    override val name: String get() = "novel.getStorage"

    override fun handle(
        params: XReadableMap,
        callback: XBridgeMethod.Callback,
        type: XBridgePlatformType
    ) {
        // The service is looked up before anything else, but it is only used if it turns out to be
        // a BusinessService.
        val businessService = ServiceRegistry.getService("BUSINESS")
        JSONObject()
        // The Activity comes from the injected provider's WebView through getActivity; a missing
        // provider, WebView or Activity ends the call with failure code 0.
        val activity = contextProviderFactory?.provideInstance(WebView::class.java)?.let { getActivity(it) }
            ?: run {
                onFailure(callback, 0, "activity not provided in host")
                return
            }
        // A missing key is logged but answered as success with status 1, not as a failure.
        val key = params.getString("key") ?: kotlin.run {
            Logger2.e(TAG, "[getStorage] no key")
            val resp = LinkedHashMap<String, Any>()
            resp["status"] = 1
            onSuccess(callback, resp, "success")
            return
        }
        if (businessService is BusinessService) {
            // An absent key yields the default "{}", which parses to an empty object, so optString
            // gives "" and status 4; a stored {"value":"abc"} gives value "abc" with status 0.
            val value =
                businessService.getKVEditor(activity, "JS_STORAGE").get(key, "{}")
            try {
                val data = JSONObject(value)
                val result = data.optString("value")
                if (!TextUtils.isEmpty(result)) {
                    val resp = LinkedHashMap<String, Any>()
                    resp["value"] = result
                    resp["status"] = 0
                    onSuccess(callback, resp, "success")
                } else {
                    val resp = LinkedHashMap<String, Any>()
                    resp["value"] = result
                    resp["status"] = 4
                    onSuccess(callback, resp, "success")
                }
                return
            } catch (e: Throwable) {
                Logger2.e(TAG, "[getStorage] ${e.message}")
                try {
                    val resp = LinkedHashMap<String, Any>()
                    resp["status"] = 4
                    onSuccess(callback, resp, "success")
                    return
                } catch (e2: JSONException) {
                    Logger2.e(TAG, "[getStorage] ${e.message}")
                }
            }
        }
        // This is reached when the service is not a BusinessService, and the page gets status 1.
        try {
            val resp = LinkedHashMap<String, Any>()
            resp["status"] = 1
            onSuccess(callback, resp, "success")
        } catch (e: JSONException) {
            Logger2.e(TAG, "[getStorage] ${e.message}")
            onFailure(callback, 0, "no data")
        }
    }

}
