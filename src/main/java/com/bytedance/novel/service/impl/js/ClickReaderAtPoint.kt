/*
 * Bridge method that turns a click, given as fractions of the reader area, into a tap on the
 * reader pager. The scale values are multiplied by the width and height of the client's current
 * rect, so scaleX 0.5 on a 1080-wide rect gives x 540. Any throwable is logged and the callback is
 * still answered.
 */
package com.bytedance.novel.service.impl.js

import android.graphics.PointF
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.novel.proguard.Logger2
import com.bytedance.novel.proguard.ReaderClientWrapper
import com.bytedance.novel.proguard.getReaderView

class ClickReaderAtPoint : XCoreBridgeMethod() {

    override val access: XBridgeMethod.Access get() = XBridgeMethod.Access.PRIVATE

    override val name: String get() = "novel.clickReaderAtPoint"


    override fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        Logger2.i("NovelSdk.ReaderJSBridge", "clickReaderOnBlank:${params}")
        try {
            val client = contextProviderFactory?.provideInstance(ReaderClientWrapper::class.java) ?: throw NullPointerException()
            val point = PointF()
            val scaleX = params.getDouble("scaleX")
            val scaleY = params.getDouble("scaleY")
            point.x = (scaleX * client.rectProvider.getRect().width()).toFloat()
            point.y = (scaleY * client.rectProvider.getRect().height()).toFloat()

            // When no reader view or pager is found, nothing is clicked.
            getReaderView(client)?.pager?.clickAt(point)
        } catch (t: Throwable) {
            Logger2.e("NovelSdk.ReaderJSBridge", t.message)
        }
        onSuccess(callback, LinkedHashMap(), "success")
    }
}
