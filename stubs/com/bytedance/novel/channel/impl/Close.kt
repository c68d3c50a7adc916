// Stand-in for the novel SDK's bridge method novel.close (com.bytedance.novel.channel.impl.Close): closes the page's Activity.
package com.bytedance.novel.channel.impl

import android.webkit.WebView
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod

class Close : XCoreBridgeMethod() {
    override val access: XBridgeMethod.Access get() = XBridgeMethod.Access.PRIVATE

    override val name: String get() = NovelJsHandler.METHOD_CLOSE

    override fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        val activity = contextProviderFactory?.provideInstance(WebView::class.java)?.let { getActivity(it) }
        if (activity == null) {
            onFailure(callback, 0, "activity not provided in host")
            return
        }
        activity.finish()
        onSuccess(callback, mutableMapOf(), "success")
    }
}
