/*
 * Exposes three JavaScript-callable methods on a web view, each wrapping its raw string arguments
 * in a JsCallOriginInfo and handing it to JsBridge. _invokeMethod takes one string and call takes
 * two, and neither returns a value. callSync also takes two but returns the synchronous result as
 * JSON text. An exception thrown while dispatching is printed and reported to BridgeMonitor with
 * an error type that names the entry point, and the method then returns null.
 */
package com.bytedance.sdk.bytebridge.web.conduct

import android.webkit.JavascriptInterface
import com.bytedance.sdk.bytebridge.base.monitor.BridgeMonitor
import com.bytedance.sdk.bytebridge.base.monitor.BridgeMonitorInfo
import com.bytedance.sdk.bytebridge.base.utils.BridgeLogger
import com.bytedance.sdk.bytebridge.web.context.IWebView
import com.bytedance.sdk.bytebridge.web.widget.JsCallGlobalErrorType
import com.bytedance.sdk.bytebridge.web.widget.JsCallOriginInfo
import com.bytedance.sdk.bytebridge.web.widget.JsCallType
import org.json.JSONException

class JsInterfaceBridge(private val webView: IWebView) {

    companion object {
        const val TAG = "ByteBridge-JavaScriptInterfaceModule"

        /**
         * Only the web view's class name and the current time are filled in; the other two fields
         * are empty strings.
         */
        private fun createViewInfo(iWebView: IWebView): BridgeMonitorInfo.ViewInfo {
            val viewName = iWebView.javaClass.name
            val jsCallTime = System.currentTimeMillis()
            return BridgeMonitorInfo.ViewInfo("", viewName, "", jsCallTime)
        }

        private fun reportError(
            errorType: JsCallGlobalErrorType,
            iWebView: IWebView,
            jsCallOriginInfo: JsCallOriginInfo
        ) {
            val bridgeMonitorInfo =
                BridgeMonitorInfo(jsCallOriginInfo, errorType, this.createViewInfo(iWebView))
            BridgeMonitor.report(bridgeMonitorInfo)
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun _invokeMethod(str: String?): String? {
        BridgeLogger.log(TAG, "_invokeMethod - $str")

        // A null string skips dispatch entirely, leaving only the log line.
        str?.apply {
            JsCallOriginInfo(this).let { jsCallOriginInfo ->
                try {
                    JsBridge.onJsbridgeRequest(webView, jsCallOriginInfo)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    reportError(
                        JsCallGlobalErrorType.JAVASCRIPT_INTERFACE_INVOKE_METHOD,
                        webView,
                        jsCallOriginInfo
                    )
                }
            }
        }
        // Always null, so the page gets no value back from this call.
        return null
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun call(str: String?, str2: String?): String? {

        BridgeLogger.log("$TAG", "call - $str $str2")

        // Both arguments must be non-null, otherwise the call is dropped with only the log line.
        if (str != null && str2 != null) {
            JsCallOriginInfo(str, str2, JsCallType.JS_CALL).let { jsCallOriginInfo ->
                try {
                    JsBridge.onJsbridgeRequest(webView, jsCallOriginInfo)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    reportError(JsCallGlobalErrorType.JAVASCRIPT_INTERFACE_CALL, webView, jsCallOriginInfo)
                }
            }
        }
        return null
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun callSync(str: String?, str2: String?): String? {
        BridgeLogger.log("$TAG", "callSync - $str $str2")

        if (str != null && str2 != null) {
            JsCallOriginInfo(str, str2, JsCallType.JS_CALL_SYNC).let { jsCallOriginInfo ->
                try {
                    // On success this JSON text is the value the JavaScript caller receives.
                    return JsBridge.onJsbridgeRequestSync(webView, jsCallOriginInfo).toJSON()
                        .toString()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    reportError(
                        JsCallGlobalErrorType.JAVASCRIPT_INTERFACE_CALL_SYNC,
                        webView,
                        jsCallOriginInfo
                    )
                }
            }
        }
        // Reached on a null argument or after a caught exception, so the page sees null in both
        // cases.
        return null
    }
}
