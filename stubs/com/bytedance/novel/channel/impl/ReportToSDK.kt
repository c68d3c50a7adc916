// Stand-in for the novel SDK's bridge method novel.reportEvent (com.bytedance.novel.channel.impl.ReportToSDK): hands a page event to the docker's ReportProxy.
package com.bytedance.novel.channel.impl

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.novel.docker.Docker
import org.json.JSONObject

class ReportToSDK : XCoreBridgeMethod() {
    override val access: XBridgeMethod.Access get() = XBridgeMethod.Access.PRIVATE

    override val name: String get() = NovelJsHandler.METHOD_REPORT_TO_SDK

    override fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        val event = params.getString("event")
        if (event.isNullOrEmpty()) {
            onFailure(callback, 0, "no event")
            return
        }
        val data = try {
            JSONObject(params.getString("params") ?: "{}")
        } catch (e: Exception) {
            JSONObject()
        }
        Docker.getInstance()?.reportProxy?.reportEvent(event, data)
        onSuccess(callback, mutableMapOf(), "success")
    }
}
