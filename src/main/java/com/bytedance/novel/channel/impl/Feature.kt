/*
 * Reports SDK capabilities to the page. Using the page key from the host context, it builds
 * bridge_map from the supported handler names, then adds the offline package version, the book
 * cover experiment value, and font and recommendation settings from the web UI proxy. Everything
 * except the final copy runs only when a WebView is provided. Any exception is logged, and
 * whatever was collected up to that point is still returned.
 */
package com.bytedance.novel.channel.impl

import android.text.TextUtils
import android.webkit.WebView
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.novel.channel.JSDocker
import com.bytedance.novel.proguard.BookCoverUtils
import com.bytedance.novel.proguard.Logger2
import com.bytedance.novel.proguard.NovelHostContext
import com.bytedance.novel.proguard.NovelJSHandlerManager
import org.json.JSONException
import org.json.JSONObject

class Feature: XCoreBridgeMethod() {
    override val access: XBridgeMethod.Access
        get() = XBridgeMethod.Access.PRIVATE

    override val name: String
        get() = "novel.novelSDKInfo"

    override fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        val result = JSONObject()
        val webView: WebView? = getContextProviderFactory()?.provideInstance(WebView::class.java)
        // The key is empty when the host context, its webView or its key is null.
        val pageName =
                getContextProviderFactory()?.provideInstance(NovelHostContext::class.java)?.webView?.key ?:""

        try {
            val bridgeMap = JSONObject()
            webView?.let {
                val jsHandlerName = NovelJSHandlerManager.getSupportJSHandlerName(pageName)

                // Only names with exactly one dot are kept, keyed by the part after the dot. For
                // example, novel.getStorage gives getStorage -> novel.getStorage, while a.b.c or a
                // name with no dot is skipped. A later name with the same suffix overwrites the
                // earlier one.
                for (name in jsHandlerName) {
                    if (name.contains(".")) {
                        val split = name.split(".")
                        if (split.size == 2) {
                            bridgeMap.put(split[1], name)
                        }
                    }
                }
                // Storage handlers are also listed under app.-prefixed keys that point to the same
                // full name.
                if (bridgeMap.has("getStorage")) {
                    bridgeMap.putOpt("app.getStorage", bridgeMap.optString("getStorage"))
                }
                if (bridgeMap.has("setStorage")) {
                    bridgeMap.putOpt("app.setStorage", bridgeMap.optString("setStorage"))
                }

                if (bridgeMap.has("removeStorage")) {
                    bridgeMap.putOpt("app.removeStorage", bridgeMap.optString("removeStorage"))
                }

                // If JSDocker has no instance, this throws. The outer catch then logs it, and the
                // result is returned without bridge_map or any later field.
                val webUIProxy = JSDocker.getInstance()!!.webUIProxy
                //离线包版本号信息
                val offlineVersion = webUIProxy?.getOfflineVersion()
                // The version string must parse as a JSON object. Otherwise the error is logged
                // and offlineVersion is left out.
                if(!TextUtils.isEmpty(offlineVersion)) {
                    try {
                        result.putOpt("offlineVersion", JSONObject(offlineVersion))
                    } catch (e: JSONException) {
                        Logger2.e(getTAG(), e.message)
                    }
                }
                result.put("bridge_map", bridgeMap)
                // open_book 内的一些 feature
                // new cover
                var abValue = 0
                // A non-numeric experiment string leaves the value at 0.
                try {
                    abValue = BookCoverUtils.bookAbStr.toInt()
                } catch (e: NumberFormatException) {
                    Logger2.e(getTAG(), e.message)
                }
                // Builds novel_fe_config as {open_book: {book_new_cover: abValue}}.
                JSONObject().put("book_new_cover", abValue).let {
                    JSONObject().put("open_book", it)
                }.let {
                    result.put("novel_fe_config", it)
                }
                webUIProxy?.let {
                    JSONObject().apply {
                        putOpt("font_size", it.getFontSize())
                        putOpt("personal_recommendation_ad", it.getPersonalRecommendationAd())
                    }.let{
                        result.put("novel_sdk_common_config", it)
                    }
                }
            }
        } catch (e: Throwable) {
            Logger2.e(getTAG(), "call feature")
        }

        val resultMap = mutableMapOf<String, Any>()
        for (key in result.keys()) {
            resultMap.put(key, result.get(key))
        }

        onSuccess(callback, resultMap, "success")
    }
}
