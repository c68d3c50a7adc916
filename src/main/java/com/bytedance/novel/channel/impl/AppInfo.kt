/*
 * Returns app information to the page. It starts from the JSON object held by Docker's app info,
 * adds network type, status bar height and a fixed from tag, then copies every key into a map for
 * onSuccess.
 */
package com.bytedance.novel.channel.impl

import android.webkit.WebView
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.novel.channel.NovelWebActivity
import com.bytedance.novel.docker.Docker
import com.bytedance.novel.proguard.Logger2
import org.json.JSONException

class AppInfo: XCoreBridgeMethod() {
    override val access: XBridgeMethod.Access
        get() = XBridgeMethod.Access.PRIVATE

    override val name: String
        get() = "novel.appInfo"

    override fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {

        val result = Docker.getInstance().appInfo.info
        val activity = getContextProviderFactory()?.provideInstance(WebView::class.java)?.let { getActivity(it) }
        // A JSONException stops the remaining puts, but the keys added before it are still
        // returned.
        try {
            result.put("netType", NovelJsHandler.getAPNType(activity))
            //statusbar height
            result.put("statusBarHeight", NovelWebActivity.getStatusBarHeight())
            result.put("from", "novel_sdk")
        }catch (e: JSONException){
            Logger2.e(getTAG(), e.message)
        }
        // The callback takes a Map, so each top-level JSON value is copied across as it is,
        // including nested objects.
        val resultMap = mutableMapOf<String, Any>()
        for (key in result.keys()) {
            resultMap[key] = result.get(key)
        }
        onSuccess(callback, resultMap, "success")
    }
}
