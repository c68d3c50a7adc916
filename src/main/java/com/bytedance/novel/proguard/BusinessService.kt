/*
 * Supplies the default business hooks of the novel SDK, most of them overridable no-ops that
 * return false, empty strings or empty JSON. Account ids, the web view and dialogs are first
 * sought from Docker's singleton, with local fallbacks. createWebView wraps buildWebView and
 * reports how long it took to NovelMonitor. URLs gain the reader client's common parameters, and
 * JS notifications are posted on the EventBus.
 */
package com.bytedance.novel.proguard

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import com.bytedance.novel.event.EventBus
import com.bytedance.novel.data.item.NovelInfo
import com.bytedance.novel.docker.Docker
import com.bytedance.novel.service.impl.js.JsNotificationEvent
import org.json.JSONObject

open class BusinessService : BaseService() {

    /**
     * @deprecated plz ues createWebView replace this method
     */
    @Deprecated("plz ues createWebView replace this method")
    @SuppressLint("SetJavaScriptEnabled")
    open fun buildWebView(
        context: Context,
        owner: LifecycleOwner?
    ): WebView {
        // When the host's uiProxy supplies a view, it is returned untouched, skipping every
        // setting and client set below.
        Docker.getInstance().uiProxy?.createWebView(context)?.let {
            return it
        }
        val webView = WebView(context)
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true
        // File access through this view and from file URLs is turned off, and password saving is
        // disabled.
        webView.settings.allowFileAccess = false
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.savePassword = false

        webView.webChromeClient = GetWebViewChromeClient()
        webView.webViewClient = GetWebViewClient()

        // Any throwable from removing these named interfaces is swallowed, so the configured view
        // is still returned.
        try {
            webView.removeJavascriptInterface("searchBoxJavaBridge_")
            webView.removeJavascriptInterface("accessibility")
            webView.removeJavascriptInterface("accessibilityTraversal")
        } catch (e: Throwable) {
            // failures while removing the interfaces are ignored
        }
        return webView
    }

    fun createWebView(context: Context, owner: LifecycleOwner?): WebView {
        val start = SystemClock.elapsedRealtime()
        // buildWebView is open, so a subclass override is what gets timed here.
        val result = buildWebView(context, owner)
        // elapsedRealtime is monotonic, so wall-clock changes cannot skew the cost, which is in
        // milliseconds.
        val cost = SystemClock.elapsedRealtime() - start
        NovelMonitor.monitor(
            "novel_sdk_create_web_view",
            JSONObject().put("web", "2"),
            JSONObject().put("cost",cost)
        )
        return result
    }

    open fun addToChannelDirect(context: Context) {
        return
    }

    open fun markAudioListenTime(bookId: String, itemId: String, time: Int) {
        return
    }

    /**
     * 透传uid，由宿主统一管理
     */
    fun getUid(): String {
        // A missing Docker instance or account yields an empty string, never null.
        return Docker.getInstance()?.account?.getUserId() ?: ""
    }

    /**
     * 透传did，由宿主统一管理
     */
    fun getDid(): String {
        return Docker.getInstance()?.account?.getDeviceId() ?: ""
    }

    /**
     * 获取KV存储editor,用于缓存小说基本信息，轻量数据存储。
     */
    open fun getKVEditor(context: Context, vararg keys: String): KVEditor {
        // Keys are joined with no separator, e.g. ("a","b") and ("ab") both give "ab" and so share
        // one store.
        return KVEditorImpl(context, StringUtils.join(keys, ""))
    }

    open fun isShowDebugEnter(): Boolean = false

    /**
     * 推荐语
     */
    open fun getShelfTip(): String = "喜欢这本书就加入书架吧"
    open fun getChannel(): String = "news_article"

    /**
     * 频道列表是否可见
     */
    open fun channelVisible(): Boolean = true

    open fun getAddtoshelfMessage(): String = "喜欢这本书就加入书架吧"

    /**
     * 获取渠道标识
     */
    open fun getAppId(): String = ""

    /**
     * 站内跳转透传方法
     */
    open fun navigationTo(context: Context, uri: Uri, bundle: Bundle?): Boolean {
        return false
    }

    /**
     * 站内分享事件
     */
    open fun share(
        context: Activity,
        novelInfo: NovelInfo,
        novelInitPara: JSONObject
    ) {
        return
    }

    /**
     * sdk内触发的actionType的通知分发
     */
    open fun sendJsNotification(name: String, value: String) {
        Logger.d("NovelSdk", "sendJsNotification $name $value")
        // Each call posts a new JsNotificationEvent carrying the name and value unchanged.
        EventBus.instance().post(
            JsNotificationEvent(
                name,
                value
            )
        )
    }

    /**
     * 添加通用参数到URL里面
     */
    open fun appendCommonParas(url: String): String {
        var result = url
        if (result.isNotEmpty()) {
            // 宿主参数拼接
            val uri = Uri.parse(result)
            val uriBuilder = uri?.buildUpon()
            uriBuilder?.apply {
                ReaderClientWrapper.instance.getCommonParaJson().run {
                    this.keys().forEach { key ->
                        this.optString(key)?.let { value ->
                            appendQueryParameter(key, value)
                        }
                    }
                }

                // result is reassigned only inside the builder block, so a null builder leaves the
                // url unchanged.
                result = build().toString()
            }
        }
        return result
    }

    // 选择是否弹窗
    open fun onExitWithDialog(
        context: Context?,
        content: String?,
        onFinishTask: Runnable?,
        kvEditor: KVEditor?
    ): Boolean {
        return false
    }

    open fun getStorage(key: String?): String {
        return ""
    }

    open fun isSearchIncognito(): Boolean {
        return false
    }

    open fun removeStorage(key: String?, value: String?): JSONObject {
        return JSONObject()
    }

    open fun checkAndInitAd() {
        return
    }

    override fun onDestroy() {
        return
    }

    open fun isLogin(): Boolean {
        return false
    }

    open fun showDialog(
        activity: Activity,
        message: JSONObject,
        cancelTask: Runnable,
        confirmTask: Runnable
    ): Dialog? {
        // The dialog is delegated to uiProxy and nothing is shown if it is absent; either way the
        // message is logged and null returned, so callers never get a Dialog handle.
        Docker.getInstance()?.uiProxy?.showDialog(activity, message, cancelTask, confirmTask)
        Logger.i(TAG, "showDialog " + message.toString())
        return null
    }

    override fun getName(): String {
        return "BUSINESS"
    }

    companion object {

    }

    /**
     * TAG is an instance property, not a companion constant; only showDialog's log line reads it.
     */
    private val TAG = "BusinessService"
}
