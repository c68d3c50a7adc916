/*
 * Lets a page show a native alert. It reads the title, message and button texts from the call,
 * finds the activity that hosts the provided WebView and asks the web UI proxy to show the dialog.
 * The reply is code 1 from the first callback and code 0 from the second.
 */
package com.bytedance.novel.channel.impl

import android.webkit.WebView
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.novel.channel.JSDocker
import com.bytedance.novel.proguard.NovelHostContext

class Alert: XCoreBridgeMethod() {
    override val access: XBridgeMethod.Access
        get() = XBridgeMethod.Access.PRIVATE

    override val name: String
        get() = "novel.alert"

    override fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        val context = getContextProviderFactory()?.provideInstance(NovelHostContext::class.java)
        // 确认标题
        val title = params.getString("title")
        // 提示内容
        val message = params.getString("message")
        // 确定按钮文案
        val confirmText = params.getString("confirm_text")
        // 取消按钮文案
        val cancelText = params.getString("cancel_text")

        // The host context is only used for this check: without it, no dialog is shown and no
        // reply is sent.
        if (context != null) {
            val activity = getContextProviderFactory()?.provideInstance(WebView::class.java)?.let { getActivity(it) }
            // When no activity can be found for the WebView, the method returns without calling
            // onSuccess.
            if(activity==null){
                return
            }
            JSDocker.getInstance()?.webUIProxy?.showAlert(activity, title, message, confirmText, cancelText, {
                onSuccess(callback, mutableMapOf<String, Any>(
                    Pair("code", 1)
                ), "")

            },{
                onSuccess(callback, mutableMapOf<String, Any>(
                        Pair("code", 0)
                ), "")
            })
        }

    }
}
