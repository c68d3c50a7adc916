// Stand-in for the novel SDK's bridge method sendNotification (com.bytedance.novel.channel.impl.SendNotification): passes a page's notification to every novel page.
package com.bytedance.novel.channel.impl

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.novel.event.EventBus
import com.bytedance.novel.service.impl.js.JsNotificationEvent

class SendNotification : XCoreBridgeMethod() {
    override val access: XBridgeMethod.Access get() = XBridgeMethod.Access.PRIVATE

    override val name: String get() = NovelJsHandler.METHOD_SEND_NOTIFICATION

    override fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        val eventName = params.getString("eventName")
        if (eventName.isNullOrEmpty()) {
            onFailure(callback, 0, "no eventName")
            return
        }
        EventBus.instance().post(JsNotificationEvent(eventName, params.getString("data") ?: ""))
        onSuccess(callback, mutableMapOf(), "success")
    }
}
