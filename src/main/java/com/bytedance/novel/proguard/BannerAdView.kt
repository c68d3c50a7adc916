/*
 * Shows a banner ad at the bottom of the reader, sized at 15% of the screen height. It requests an
 * ad when attached, when the chapter or page changes, and on a main-thread timer after each
 * successful load. Each request goes to a BaseAdManager through a fresh ReqListenerImpl, whose
 * callbacks swap the ad into the container or fall back to the tip text. Requests run only while
 * isHideAd is true, are spaced at least 5 seconds apart, and the show, click and dislike events
 * are reported through Docker.
 */
package com.bytedance.novel.proguard

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.novel.docker.Docker
import com.bytedance.novel.pangolin.R
import org.json.JSONObject
import java.lang.ref.WeakReference

class BannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NovelReaderCustomView(context, attrs, defStyleAttr), Handler.Callback {

    companion object {
        const val TAG = "NovelSdk.ad.BannerAdView"
        /**
         * Message `what` for the banner refresh timer; countDown schedules it and handleMessage
         * turns it into a new requestAd call.
         */
        const val COUNT_DOWN_TAG = 1001
    }

    /**
     * Computed on first read and then kept, so later screen-size changes do not resize the banner;
     * e.g. a 2000 px screen gives 300 px.
     */
    private val adHeightDelegate = lazy { calculateHeight() }

    /**
     * Set by hideAd and cleared on a successful load; onPageChange only re-requests while it is
     * true.
     */
    private var isNeedShowBannerAd = false

    //标记当前需要正在请求广告
    var curReq: ReqListenerImpl? = null

    /**
     * Start time of the last request in elapsedRealtime ms; onSuccess and onError reset it to 0 so
     * the next request is not held back by the 5-second spacing.
     */
    private var lastReqBannerAdTime: Long = 0

    /**
     * Held weakly and refetched through BaseAdManager.get when it has been collected.
     */
    private var adMgr: WeakReference<BaseAdManager>? = null

    /**
     * True while the ad manager reports it is not free-ad time; isAvailable returns it, and
     * disableThis forces it to false.
     */
    private var isHideAd = true

    /**
     * Posts to the main looper with this view as callback, so timer messages land in handleMessage
     * on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper(), this)

    override fun getMeasureHeight(): Int {
        return getAdHeight()
    }

    init {
        View.inflate(context, R.layout.novel_bottom_banner_ad, this)
        val adContainer = findViewById<FrameLayout>(R.id.novel_banner_ad_container)
        val adTip = findViewById<TextView>(R.id.novel_banner_ad_tip)
        // Both views take the reader background colour so the banner blends with the page.
        adContainer.setBackgroundColor(getCurrentReaderBgColor())
        adTip.setBackgroundColor(getCurrentReaderBgColor())
        // theme 5 gets light tip text, all other themes dark text
        if (ReaderThemeManager.getCurrentTheme() == 5) {
            adTip.setTextColor(Color.parseColor("#34ffffff"))
        } else {
            adTip.setTextColor(Color.parseColor("#34000000"))
        }
    }

    private fun calculateHeight(): Int {
        return (ScreenUtils.getScreenHeight(context) * 0.15f).toInt()
    }

    private fun getAdHeight(): Int {
        return adHeightDelegate.value
    }

    /**
     * Reapplies the same colours as init so a theme switch updates an already-created banner.
     */
    override fun onThemeChange(theme: Int) {
        super.onThemeChange(theme)

        val adContainer = findViewById<FrameLayout>(R.id.novel_banner_ad_container)
        val adTip = findViewById<TextView>(R.id.novel_banner_ad_tip)
        adContainer.setBackgroundColor(getCurrentReaderBgColor())
        adTip.setBackgroundColor(getCurrentReaderBgColor())
        if (ReaderThemeManager.getCurrentTheme() == 5) {
            adTip.setTextColor(Color.parseColor("#34ffffff"))
        } else {
            adTip.setTextColor(Color.parseColor("#34000000"))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAvailable()) {
            requestAd()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending refresh so a detached view does not keep requesting ads.
        mainHandler.removeMessages(COUNT_DOWN_TAG)
    }

    override fun bindClient(client: ReaderClientWrapper) {
        super.bindClient(client)
        val adMgr = getAdManager(client)
        isHideAd = !adMgr.isFreeAdTime()
    }

    override fun isAvailable(): Boolean {
        return isHideAd
    }

    override fun onChapterChange(chapter: String) {
        super.onChapterChange(chapter)
        val client = getReaderClient()?.get() ?: return

        isHideAd = !getAdManager(client).isFreeAdTime()
        // The parent is GONE after disableThis; if ads became available again (free-ad time
        // ended), the banner is shown, a request is made and paging is refreshed for the changed
        // layout.
        if ((parent as? View)?.visibility == View.GONE
            && isAvailable()
        ) {
            (parent as? View)?.visibility = View.VISIBLE
            requestAd()
            refreshReaderPaging()
            client.refresh()
        }
    }

    // set when the user disliked the ad, so the next page change requests a new one
    private var curIsDislike = false
    /**
     * Returns the cached manager if still reachable, otherwise fetches one and caches it.
     */
    private fun getAdManager(readerClient: ReaderClientWrapper) =
        adMgr?.get() ?: BaseAdManager.get(readerClient).also {
            adMgr = WeakReference(it)
        }

    override fun onPageChange(chapter: String) {
        super.onPageChange(chapter)
        // After a dislike the next page change requests a replacement without checking
        // isNeedShowBannerAd; requestAd still applies its availability and spacing checks.
        if (curIsDislike) {
            requestAd()
            curIsDislike = false
            return
        }

        if (!isAvailable()) {
            hideAd()
            return
        }

        if (!isNeedShowBannerAd) {
            return
        }
        requestAd()
    }

    private fun requestAd() {
        val mgr = getReaderClient()?.get()?.let { getAdManager(it) } ?: run {
            NovelLogger.e(TAG, "requestAd but reader client is null!!")
            return
        }

        if (!isAvailable()) {
            hideAd()
            return
        }

        // Example: a request at 10000 ms blocks another at 13000 ms (3000 < 5000) but allows one
        // at 15000 ms.
        if (SystemClock.elapsedRealtime() - lastReqBannerAdTime < 5000L) { //限制请求间隔
            NovelLogger.d(TAG, "now is requesting banner ad,no need request again")
            return
        }
        lastReqBannerAdTime = SystemClock.elapsedRealtime()


        // Each request gets its own listener; curReq points at the latest one.
        curReq = ReqListenerImpl()
        mgr.loadBannerAd(curReq!!)
    }

    override fun disableThis() {
        super.disableThis()
        (parent as? View)?.visibility = View.GONE
        isHideAd = false
        refreshReaderPaging()
    }

    private fun refreshReaderPaging() {
        val readerView = getReaderClient()?.get()?.let {
            getReaderView(it)!!
        } ?: return

        // Re-applies the pager's current page turn mode, which callers use after the banner's
        // visibility changes.
        readerView.framePager.setPageTurnMode(readerView.framePager.getPageTurnMode())
    }

    private fun hideAd() {
        val adContainer = findViewById<FrameLayout>(R.id.novel_banner_ad_container)
        val adTip = findViewById<TextView>(R.id.novel_banner_ad_tip)
        // The tip text replaces the removed ad view.
        adTip.visibility = View.VISIBLE
        adContainer.removeAllViews()

        mainHandler.removeMessages(COUNT_DOWN_TAG)
        // Lets the next page change try again.
        isNeedShowBannerAd = true
    }

    override fun handleMessage(msg: Message): Boolean {
        return when (msg.what) {
            COUNT_DOWN_TAG -> {
                NovelLogger.d(TAG, "countDown finish update banner ad")
                requestAd()
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * Hold-on time in seconds from the book's ad config, 60 when any link in the chain is null.
     */
    private fun getBannerAdGapTime(): Int =
        (getReaderClient()?.get()?.getNovelInfo()?.adConfig?.bannerAd?.holdOnTime
            ?: 60)

    private fun countDown() {
        NovelLogger.d(TAG, "countDown ad")
        mainHandler.removeMessages(COUNT_DOWN_TAG)
        // Without a reader client no refresh is scheduled, and the pending one has already been
        // removed above.
        val mgr = getReaderClient()?.get()?.let { getAdManager(it) } ?: return

        // Converts seconds to milliseconds, e.g. 60 becomes a 60000 ms delay.
        mainHandler.sendEmptyMessageDelayed(COUNT_DOWN_TAG, (getBannerAdGapTime() * 1000).toLong())
    }

    //region report
    private fun reportNovelAdShow() {
        // Book fields are added only when novel info is present; group_id only when the client has
        // one.
        val jsonObj = JSONObject().apply {
            getReaderClient()?.get()?.getNovelInfo()?.run {
                put("category_name", "novel_channel")
                put("ad_position", "reader_bottom_banner")
                put("ad_type", "show")
                put("content_type", "image")
                put("is_novel", "1")
                put("is_novel_reader", "1")
                put("novel_id", bookId)
                put("book_id", bookId)
            }
            getReaderClient()?.get()?.getGroupId()?.let { groupId ->
                put("group_id", groupId)
            }
        }
        Docker.getInstance().reportProxy.report("show_novel_ad", jsonObj)
    }

    private fun reportNovelAdClick() {
        val jsonObj = JSONObject().apply {
            // Same identifiers as the show report, sent under the click event name.
            getReaderClient()?.get()?.getNovelInfo()?.run {
                put("novel_id", bookId)
                put("book_id", bookId)
            }
            getReaderClient()?.get()?.getGroupId()?.let { groupId ->
                put("group_id", groupId)
            }
            put("category_name", "novel_channel")
            put("ad_position", "reader_bottom_banner")
            put("ad_type", "show")
            put("content_type", "image")
            put("is_novel", "1")
            put("is_novel_reader", "1")
            put("clicked_content", "other")
        }
        Docker.getInstance().reportProxy.report("click_novel_ad", jsonObj)
    }

    private fun reportDislike(code: Int, msg: String) {
        val jsonObj = JSONObject().apply {
            getReaderClient()?.get()?.getNovelInfo()?.run {
                put("novel_id", bookId)
                put("book_id", bookId)
            }
            getReaderClient()?.get()?.getGroupId()?.let { groupId ->
                put("group_id", groupId)
            }
            put("category_name", "novel_channel")
            put("ad_position", "reader_bottom_banner")
            put("ad_type", "show")
            put("content_type", "image")
            put("is_novel", "1")
            put("is_novel_reader", "1")
            // The dislike message is recorded as the clicked content of the feedback event.
            put("clicked_content", msg)
        }
        Docker.getInstance().reportProxy.report("feedback_page_click", jsonObj)
    }

    //endregion

    //region ReqListenerImpl
    inner class ReqListenerImpl : BannerAdReqListener() {
        override fun onSuccess(adView: View, width: Float, height: Float) {
            // A finished request frees the spacing check for the next refresh.
            lastReqBannerAdTime = 0
            findViewById<FrameLayout>(R.id.novel_banner_ad_container).run {
                removeAllViews()
                addView(adView, FrameLayout.LayoutParams(-1, -2))
                visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.novel_banner_ad_tip).visibility = View.GONE
            // Starts the timer that requests a fresh ad after the hold-on time.
            countDown()
            isNeedShowBannerAd = false

            // monitor sdk ad request
            val logInfo = JSONObject().put("msg", "success")
            NovelMonitor.monitorEvent("novel_sdk_banner_ad_req_result", 0, logInfo)
        }

        override fun onShow() {
            reportNovelAdShow()
        }

        override fun onClick() {
            reportNovelAdClick()
        }


        /**
         * Runs once per listener, so one "req" event is logged for every request that passes
         * requestAd's checks.
         */
        init {
            // monitor sdk ad request
            val logInfo = JSONObject().put("msg", "req")
            NovelMonitor.monitor("novel_sdk_banner_ad_req", logInfo)
        }

        override fun onError(code: Int, msg: String) {
            // After a failure, clearing the time lets the next page change retry at once, since
            // hideAd also sets isNeedShowBannerAd.
            lastReqBannerAdTime = 0
            hideAd()

            val logInfo = JSONObject().put("msg", msg)
            NovelMonitor.monitorEvent("novel_sdk_banner_ad_req_result", code, logInfo)
        }

        override fun onDislike(code: Int, msg: String) {
            hideAd()
            reportDislike(code, msg)
            // Consumed by the next onPageChange, which requests a replacement ad.
            curIsDislike = true
        }
    }
    //endregion
}
