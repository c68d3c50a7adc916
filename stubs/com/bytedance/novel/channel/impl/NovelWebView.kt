// Stand-in for the novel SDK's channel web view (com.bytedance.novel.channel.impl.NovelWebView): loads the page, runs its novel.* bridge calls and forwards native events to it.
package com.bytedance.novel.channel.impl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.ies.xbridge.model.context.XContextProviderFactory
import com.bytedance.novel.event.EventBus
import com.bytedance.novel.proguard.ApiRawResponse
import com.bytedance.novel.proguard.ILoadingAbleView
import com.bytedance.novel.proguard.INovelWebContainer
import com.bytedance.novel.proguard.NovelHostContext
import com.bytedance.novel.proguard.PreLoader
import com.bytedance.novel.proguard.PrefetchWebView
import com.bytedance.novel.proguard.PreloadInfo
import com.bytedance.novel.proguard.VisibilityAware
import com.bytedance.novel.proguard.register
import com.bytedance.novel.proguard.unregister
import com.bytedance.novel.service.impl.js.JsNotificationEvent
import org.json.JSONObject

@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class NovelWebView(context: Context) : WebView(context), PrefetchWebView, LifecycleEventObserver, VisibilityAware {

    val preLoader = PreLoader()

    private val pageKey = "NovelWebView@" + System.identityHashCode(this)
    private val jsHandler = NovelJsHandler()
    private val methods = LinkedHashSet<Class<out XCoreBridgeMethod>>()
    private val factory = XContextProviderFactory()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var notificationListener: ((Any) -> Unit)? = null

    fun init(lifecycle: Lifecycle, container: INovelWebContainer?) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        factory.registerHolder(WebView::class.java, this)
        factory.registerHolder(NovelHostContext::class.java, NovelHostContext(this))
        jsHandler.bindContext(NovelHostContext(this))
        jsHandler.bindJsBridge(this, methods, factory)
        methods.add(Alert::class.java)
        methods.add(Fetch::class.java)
        methods.add(ShowLoading::class.java)
        jsHandler.register(this)
        addJavascriptInterface(this, "NovelJSBridge")
        notificationListener = EventBus.instance().register(JsNotificationEvent::class.java) {
            onEvent(it.name, it.value)
        }
        val loadingView = container as? ILoadingAbleView
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                loadingView?.showLoading(url?.contains("waiting_hide_anim=1") != true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                loadingView?.hideLoading(true)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request?.isForMainFrame == true) {
                    loadingView?.onError(error?.errorCode ?: -1, error?.description?.toString() ?: "")
                }
            }
        }
    }

    override fun getKey(): String = pageKey

    override fun getWebView(): WebView = this

    /** 原生事件下发给页面 */
    override fun onEvent(event: String, data: String) {
        val js = "window.NovelJSBridge && window.NovelJSBridge.onEvent && window.NovelJSBridge.onEvent(" +
                JSONObject.quote(event) + "," + JSONObject.quote(data) + ")"
        mainHandler.post { evaluateJavascript(js, null) }
    }

    override fun fetchResult(info: PreloadInfo, callback: (ApiRawResponse?) -> Unit): Boolean {
        return preLoader.get(info, callback)
    }

    /** 页面调用：按名字找到桥方法执行，结果回给页面的 callbackId */
    @JavascriptInterface
    fun call(method: String, params: String?, callbackId: String?) {
        mainHandler.post {
            handleCall(method, params, object : XBridgeMethod.Callback {
                override fun invoke(data: Map<String, Any?>) {
                    val js = "window.NovelJSBridge && window.NovelJSBridge.onCallback && window.NovelJSBridge.onCallback(" +
                            JSONObject.quote(callbackId ?: "") + "," + JSONObject(data).toString() + ")"
                    evaluateJavascript(js, null)
                }
            })
        }
    }

    /** 找不到方法时回 code -2 */
    fun handleCall(method: String, params: String?, callback: XBridgeMethod.Callback) {
        val bridgeMethod = methods.asSequence()
            .map { it.getDeclaredConstructor().newInstance() }
            .firstOrNull { it.name == method }
        if (bridgeMethod == null) {
            callback.invoke(mapOf("code" to -2, "msg" to "method not found: $method", "data" to emptyMap<String, Any?>()))
            return
        }
        bridgeMethod.contextProviderFactory = factory
        val json = try {
            JSONObject(if (params.isNullOrEmpty()) "{}" else params)
        } catch (e: Exception) {
            JSONObject()
        }
        bridgeMethod.handle(XReadableMap(json), callback, XBridgePlatformType.WEB)
    }

    override fun onVisibleChange(visible: Boolean) {
        onEvent("novel.visibilityChange", if (visible) "1" else "0")
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            jsHandler.unregister(this)
            notificationListener?.let { EventBus.instance().unregister(it) }
            preLoader.destroy()
            destroy()
        }
    }
}
