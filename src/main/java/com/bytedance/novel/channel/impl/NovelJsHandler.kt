/*
 * Connects the novel SDK to a JavaScript bridge running inside a web view. The companion holds the
 * bridge method names and a helper that classifies the active network as WIFI, 4G, 3G, 2G or an
 * empty string. An instance first receives a host context through bindContext. onEvent later reads
 * the web view from that context, while bindJsBridge and getSupportName report which methods the
 * page may call.
 */
package com.bytedance.novel.channel.impl

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.webkit.WebView
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.ies.xbridge.model.context.XContextProviderFactory
import com.bytedance.novel.proguard.INovelJSHandlerInterface
import com.bytedance.novel.proguard.Logger2
import com.bytedance.novel.proguard.NovelHostContext

class NovelJsHandler : INovelJSHandlerInterface {

    companion object {

        private const val TAG = "NovelSdk.NovelJsBridge"

        /**
         * Joined in front of most method names, so METHOD_CLOSE, for example, is the text
         * novel.close.
         */
        const val SDK_PRE = "novel."
        const val METHOD_FEATURE = SDK_PRE + "novelSDKInfo"
        const val METHOD_APPINFO = SDK_PRE + "appInfo"
        const val METHOD_GET_CURRENT_NOVEL_INFO = SDK_PRE + "getCurrentNovelInfo"
        const val METHOD_CLOSE = SDK_PRE + "close"

        /**
         * Store name handed to the business service's key-value editor by the set and remove
         * storage methods, so page-stored keys share this one store.
         */
        const val JS_STORAGE_KEY = "JS_STORAGE"
        const val METHOD_JUMP_SCHEMA = SDK_PRE + "jumpSchema"
        const val METHOD_REPORT_TO_SDK = SDK_PRE + "reportEvent"
        const val METHOD_GET_STORAGE = SDK_PRE + "getStorage"
        const val METHOD_SET_STORAGE = SDK_PRE + "setStorage"
        const val METHOD_REMOVE_STORAGE = SDK_PRE + "removeStorage"
        /**
         * Unlike its neighbours this name has no SDK_PRE prefix, so its value is exactly
         * sendNotification.
         */
        const val METHOD_SEND_NOTIFICATION = "sendNotification"
        const val METHOD_CHECK_ASSETS = SDK_PRE + "checkAssets"

        /**
         * A null context, no active network, or an active network that is neither Wi-Fi nor mobile
         * all give an empty string; a mobile link is graded by its subtype and roaming state.
         */
        fun getAPNType(context: Context?): String {
            if (context == null) {
                return ""
            }
            var netType = ""
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo
            if (networkInfo == null) {
                return netType
            }
            val nType = networkInfo.type
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = "WIFI"
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                val trueSub = networkInfo.subtype
                val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // LTE counts as 4G only while not roaming, so an LTE link that is roaming falls
                // through to the last branch and reports 2G.
                if (trueSub == TelephonyManager.NETWORK_TYPE_LTE && !manager.isNetworkRoaming) {
                    // 4G
                    netType = "4G"
                } else if (trueSub == TelephonyManager.NETWORK_TYPE_HSDPA ||
                    trueSub == TelephonyManager.NETWORK_TYPE_UMTS ||
                    trueSub == TelephonyManager.NETWORK_TYPE_EVDO_0 && !manager.isNetworkRoaming) {
                    // 3g
                    netType = "3G"
                } else if (trueSub == TelephonyManager.NETWORK_TYPE_GPRS ||
                    trueSub == TelephonyManager.NETWORK_TYPE_EDGE) {
                    // 2G
                    netType = "2G"
                } else if (trueSub == TelephonyManager.NETWORK_TYPE_CDMA && !manager.isNetworkRoaming) {
                    // 电信的2g
                    netType = "2G"
                } else {
                    // Every other mobile subtype ends here, including unknown ones and the roaming
                    // cases excluded above.
                    netType = "2G"
                }
            }
            return netType
        }
    }

    /**
     * Set only through bindContext and null until then; onEvent depends on it.
     */
    var jsContext: NovelHostContext? = null
        private set

    override fun bindContext(novelJSContext: NovelHostContext?) {
        jsContext = novelJSContext
    }

    /**
     * Adds eleven bridge method classes to the caller's set. Because it is a set, calling this
     * again does not add duplicates.
     */
    fun bindJsBridge(
        webview: WebView,
        methods: MutableSet<Class<out XCoreBridgeMethod>>,
        factory: XContextProviderFactory
    ) {

        methods.add(AppInfo::class.java)
        methods.add(Feature::class.java)
        methods.add(Close::class.java)
        methods.add(JumpSchema::class.java)
        methods.add(ReportToSDK::class.java)
        methods.add(GetReaderNovelInfo::class.java)
        methods.add(GetStorage::class.java)
        methods.add(SetStorage::class.java)
        methods.add(RemoveStorage::class.java)
        methods.add(SendNotification::class.java)
        methods.add(CheckAssets::class.java)
    }

    /**
     * Builds a new list of twelve names on each call; two of the names are written as literals
     * rather than companion constants.
     */
    override fun getSupportName(): ArrayList<String> {
        val methods = ArrayList<String>()
        methods.add(METHOD_FEATURE)
        methods.add(METHOD_APPINFO)
        methods.add(METHOD_GET_CURRENT_NOVEL_INFO)
        methods.add(METHOD_CLOSE)
        methods.add(METHOD_JUMP_SCHEMA)
        methods.add(METHOD_REPORT_TO_SDK)
        methods.add(METHOD_GET_STORAGE)
        methods.add(METHOD_SET_STORAGE)
        methods.add(METHOD_REMOVE_STORAGE)
        methods.add("novel.clickReaderAtPoint")
        methods.add("novel.updateReader")
        methods.add(METHOD_CHECK_ASSETS)
        return methods
    }

    /**
     * bindContext must have been called with a non-null context first, otherwise the !! throws a
     * NullPointerException.
     */
    override fun onEvent(event: String, data: String) {
        val webView = jsContext!!.getWebView()
        Logger2.log(TAG, "[onEvent]$event # $data")
        // When the context has no web view, the event is logged and dropped.
        if (webView != null) {
            Logger2.log(TAG, "[onEvent]$event # $data")
            webView.onEvent(event, data)
        }
    }
}
