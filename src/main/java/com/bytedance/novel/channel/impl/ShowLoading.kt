/*
 * Handles the public "showLoading" bridge call. It finds the activity hosting the WebView, asks it
 * to show its loading view, then always reports success to the caller.
 */
package com.bytedance.novel.channel.impl

import android.webkit.WebView
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.novel.proguard.ILoadingAbleView
import com.bytedance.novel.proguard.NovelHostContext

class ShowLoading : XCoreBridgeMethod() {

    override val access: XBridgeMethod.Access
        get() = XBridgeMethod.Access.PUBLIC

    override val name: String
        get() = "showLoading"

    override fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        val hostContext = contextProviderFactory?.provideInstance(NovelHostContext::class.java)
        params.getString("data")
        hostContext?.let {
            // Loading is shown only when a host context exists and the WebView's activity
            // implements ILoadingAbleView; otherwise nothing happens.
            val srcActivity = contextProviderFactory?.provideInstance(WebView::class.java)?.let { view -> getActivity(view) }
            if (srcActivity is ILoadingAbleView) {
                val url = hostContext.webView?.webView?.url
                // The flag is true only if the page URL contains waiting_hide_anim=1; a null URL
                // gives false.
                srcActivity.showLoading(url?.contains("waiting_hide_anim=1") == true)
            }
        }

        // An empty success map is sent whether or not loading was shown.
        onSuccess(callback, data = mutableMapOf<String, Any>(), msg = "")
    }
}
