// Stand-in for the novel SDK's bridge method novel.checkAssets (com.bytedance.novel.channel.impl.CheckAssets): tells the page whether an offline resource is present.
package com.bytedance.novel.channel.impl

import android.net.Uri
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.novel.proguard.GeckoResourceLoader

class CheckAssets : XCoreBridgeMethod() {
    override val access: XBridgeMethod.Access get() = XBridgeMethod.Access.PRIVATE

    override val name: String get() = NovelJsHandler.METHOD_CHECK_ASSETS

    override fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        val url = params.getString("url")
        if (url.isNullOrEmpty()) {
            onFailure(callback, 0, "no url")
            return
        }
        val exists = try {
            GeckoResourceLoader.findRes(params.getString("channel") ?: "", url, Uri.parse(url)) != null
        } catch (e: Throwable) {
            false
        }
        onSuccess(callback, mutableMapOf<String, Any>("exists" to if (exists) 1 else 0), "success")
    }
}
