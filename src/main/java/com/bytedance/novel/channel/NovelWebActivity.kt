/*
 * Hosts a novel web page inside an activity. onCreate reads the target URL, the bar flags and the
 * preload data from the intent, builds a NovelWebView, puts it in either the titled or the
 * full-screen container, and stacks loading and error views over the main container. Loading runs
 * through showLoading, hideLoading and a main-looper Handler: showLoading arms a 15-second message
 * 1001, and if nothing clears it first, handleMessage reports error -101 to onError, which shows
 * the error view. The error view's retry callback reloads the page, but only while the network is
 * available.
 */
package com.bytedance.novel.channel

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.novel.channel.impl.NovelWebView
import com.bytedance.novel.docker.Docker
import com.bytedance.novel.pangolin.R
import com.bytedance.novel.proguard.ILoadingAbleView
import com.bytedance.novel.proguard.INovelWebContainer
import com.bytedance.novel.proguard.VisibilityAware
import com.bytedance.novel.proguard.PreLoader
import com.bytedance.novel.proguard.Logger
import com.bytedance.novel.proguard.StringUtils
import com.bytedance.novel.proguard.StatusBarHelper
import com.bytedance.novel.proguard.ErrorViewInterface
import com.bytedance.novel.proguard.NovelChannelManager

open class NovelWebActivity : AppCompatActivity(), Handler.Callback, ILoadingAbleView, INovelWebContainer,
    ErrorViewInterface.RetryCallback {
    private var webView: NovelWebView? = null

    private var loadingView: View? = null

    private var errorView: View? = null

    private var hideTitle: Boolean = false
    private var hideStatusBar: Boolean = false

    private var immersedStatusBarHelper: StatusBarHelper? = null

    private var autoHideLoading: Boolean = false

    /**
     * Bound to the main looper with this activity as its callback, so the delayed 1001 timeout
     * runs handleMessage on the UI thread.
     */
    private var uiHandler = Handler(Looper.getMainLooper(), this)

    private val TAG = "NovelSdk.NovelWebActivity"

    open fun onCreateContentView(view: View?): View {
        // The !! throws if the status bar helper was never created (for example, when its setup in
        // onCreate failed) or if wrapContentView returns null.
        return immersedStatusBarHelper?.wrapContentView(view)!!
    }

    /**
     * Always returns true, so every message counts as handled, but only 1001 does anything.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1001 -> {
                //loading 超时
                onError(-101, "loading timeout")
            }
        }
        return true
    }

    /**
     * The condition holds when hide is false, or when autoHideLoading is set. So
     * hideLoading(false) always hides the view and cancels the timeout, while hideLoading(true)
     * has no effect unless the last showLoading passed autoHide = true.
     */
    override fun hideLoading(hide: Boolean) {
        Logger.debug(TAG, "hide loading $hide $autoHideLoading")
        if (!hide or (autoHideLoading and hide)) {
            loadingView?.visibility = View.GONE
            uiHandler.removeMessages(1001)
        }
        // Only an explicit hideLoading(false) under auto-hide, on one fixed offline channel page,
        // also dismisses the Docker UI proxy's loading.
        if (!hide && autoHideLoading) {
            val url = webView?.url
            if (url?.contains("https://novel.pangolin-sdk-toutiao.com/feoffline/novel_phoenix/novel_sdk/offline-channel.html?waiting_hide_anim=1") == true) {
                Docker.getInstance().uiProxy.dismissLoading(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Failures here are only logged, so the activity still opens.
            NovelChannelManager.getInstance().onNovelChannelCreate(this)
        } catch (e: Exception) {
            Logger.error(TAG, "call onNovelChannelCreate error")
        }
        try {
            // The helper is created before super.onCreate so it exists when layout and padding
            // code ask for it; any Throwable is swallowed and leaves it null.
            val config = getImmersedStatusBarConfig()
            immersedStatusBarHelper = StatusBarHelper(this, config)
            immersedStatusBarHelper?.initStatusBar()
            PreLoader.initEnableInfo()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)

        try {
            // If locking portrait throws, the error is only logged.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Throwable) {
            Logger.error(TAG, e.message)
        }

        StatusBarHelper.setStatusBarTransparent(window, true)
        setContentView(R.layout.page_novel_webview)
        val intent = intent
        hideTitle = intent.getBooleanExtra(hideBarKey, false)
        hideStatusBar = intent.getBooleanExtra(hideStatusKey, false)
        val backBtn = findViewById<View>(R.id.back_container)
        backBtn.setOnClickListener {
            finish()
        }
        // The full-screen container is pushed below the status bar only when the bar is shown; the
        // title bar gets that margin in every case.
        if (!hideStatusBar) {
            val contentView = this.findViewById<View>(R.id.web_container_full)
            updatePaddingTop(contentView)
        }

        val webContainer = findViewById<View>(R.id.web_container) as RelativeLayout
        val fullWebContainer = findViewById<View>(R.id.web_container_full) as RelativeLayout
        val mainContainer = findViewById<RelativeLayout>(R.id.novel_web_container)
        val titleBar = findViewById<View>(R.id.title_container)
        updatePaddingTop(titleBar)
        val extraIntent = intent
        if (extraIntent == null) {
            return
        }
        val webUrl = extraIntent.getStringExtra(webUrlKey)
        // Without a valid URL the method returns before any web view exists, so webView stays null
        // and every later ?. call on it does nothing.
        if (!StringUtils.isValid(webUrl)) {
            return
        }

        webView = NovelWebView(this)

        webView?.init(lifecycle, this)

        webView?.let {
            val rootLayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            // addView rejects a child that already has a parent, so the view is detached first.
            if (it.parent != null) {
                val parent = it.parent
                if (parent is ViewGroup) {
                    (parent as ViewGroup).removeView(it)
                }
            }
            // A hidden title means the full-screen container hosts the page and the title text is
            // hidden; otherwise the titled container is used and the full one is hidden.
            if (hideTitle) {
                webContainer.visibility = View.GONE
                val titleCon = findViewById<View>(R.id.title_text_container)
                titleCon.visibility = View.GONE
                fullWebContainer.addView(it, rootLayoutParams)
            } else {
                fullWebContainer.visibility = View.GONE
                webContainer.addView(it, rootLayoutParams)
            }

            // Both views are added last to the main container, so they are stacked above its
            // earlier children.
            loadingView = JSDocker.getInstance()?.uiProxy?.createLoadingView(this)
            errorView = JSDocker.getInstance()?.uiProxy?.createErrorView(this)

            loadingView?.let {
                val full =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                it.setBackgroundColor(Color.WHITE)
                mainContainer.addView(it, full)
            }

            errorView?.let {
                val full =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                it.setBackgroundColor(Color.WHITE)
                mainContainer.addView(it, full)
                // The error view starts hidden; onError is what reveals it.
                it.visibility = View.GONE
                if (it is ErrorViewInterface) {
                    it.setRetryCallBack(this)
                }
            }

            val preloadInfoList = PreLoader.getPreLoadItems(intent.getStringExtra(preloadInfoKey))
            // Null entries in the parsed preload list are skipped; each remaining item starts
            // loading before the main URL does.
            preloadInfoList?.forEach { preloadInfo ->
                preloadInfo?.let { webView?.preLoader?.load(it) }
            }

            it.loadUrl(webUrl)
            webView?.let { lifecycle.addObserver(it) }
        }
    }

    override fun onDestroy() {
        // The pending timeout is dropped first so it cannot call onError after the activity is
        // gone.
        uiHandler.removeMessages(1001)
        super.onDestroy()
        loadingView = null
        errorView = null
        webView = null
    }

    override fun onError(code: Int, msg: String) {
        Logger.error(TAG, "loading web error:$code,msg=$msg")
        // hideLoading(false) then always removes the loading overlay and the timeout, so only the
        // error view remains.
        errorView?.visibility = View.VISIBLE
        hideLoading(false)
    }

    override fun onPause() {
        super.onPause()
        (webView as? VisibilityAware)?.onVisibleChange(false)
    }

    override fun onResume() {
        super.onResume()
        (webView as? VisibilityAware)?.onVisibleChange(true)
    }

    override fun onRetry() {
        // With no network nothing changes and the error view stays visible. Otherwise the page
        // reloads and the 15-second timeout is re-armed with the previous autoHide value.
        if (NetworkUtils.isNetworkAvailable(this)) {
            Logger.info(TAG, "onRetry")
            webView?.reload()
            this.showLoading(autoHideLoading)
            errorView?.visibility = View.GONE
        } else {
            Logger.info(TAG, "onRetry but no network")
        }
    }

    override fun setContentView(view: View?) {
        // Every View passed here is wrapped by onCreateContentView and applied to the helper
        // before the platform sees it.
        val contentView = onCreateContentView(view)
        immersedStatusBarHelper?.applyContentView(contentView)
        super.setContentView(contentView)
    }

    override fun showLoading(autoHide: Boolean) {
        Logger.debug(TAG, "show loading")
        loadingView?.visibility = View.VISIBLE
        this.autoHideLoading = autoHide
        // Clearing before sending keeps a single timeout pending; each call restarts the 15000 ms
        // countdown.
        uiHandler.removeMessages(1001)
        uiHandler.sendEmptyMessageDelayed(1001, 15000)
    }

    private fun updatePaddingTop(view: View) {
        // This writes the shared companion value, and it falls back to 0 when the helper is null.
        // The cast requires RelativeLayout parameters, so the view must sit in a RelativeLayout.
        statusBarHeight = immersedStatusBarHelper?.getStatusHeight() ?: 0
        val params = view.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = statusBarHeight

        view.layoutParams = params
        view.requestLayout()
    }

    fun applyTitle(title: String?) {
        // A null title, or a hidden title bar, leaves the current text unchanged.
        if (hideTitle || title == null) {
            return
        }
        val titleContainer = findViewById<TextView>(R.id.title_text_container)
        titleContainer.text = title
    }

    companion object {
        /**
         * 目标web页面url
         */
        val webUrlKey = "WEB_URL"
        /**
         * 是否隐藏title bar
         */
        val hideBarKey = "hide_bar"
        val hideStatusKey = "hide_status_bar"

        /**
         * 预加载信息
         */
        val preloadInfoKey: String = "preload_info"

        /**
         * Shared by all instances: it stays 0 until the first updatePaddingTop, and then holds the
         * most recent helper's height.
         */
        private var statusBarHeight: Int = 0

        fun getStatusBarHeight(): Int {
            return statusBarHeight
        }
    }

    fun getImmersedStatusBarConfig(): StatusBarHelper.ImmersedConfigBuilder? {
        // Requests a white, light (dark-icon), non-transparent status bar.
        return StatusBarHelper.ImmersedConfigBuilder().setColorRes(R.color.white)
            .setLightStatusBar(true)
            .setTransparent(false)
    }

    /**
     * Exposes this activity to code that receives it as an INovelWebContainer.
     */
    override fun provideActivity(): Activity? {
        return this;
    }
}
