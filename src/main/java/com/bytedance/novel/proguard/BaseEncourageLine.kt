/*
 * Shows a reading-page line that offers a rewarded video in exchange for ad-free time. render
 * attaches the lazily inflated view to the page's parent layout on every call, but binds its text
 * and click handler only once, and hides the view when ads are disabled or an ad-free period is
 * running. Subclasses start the video in startExcitingVideo and report back through onComplete or
 * onError. A successful completion with network available grants ad-free time through adManager
 * and redraws the page. One theme observer is registered while the line is attached or visible,
 * and removed when it becomes invisible.
 */
package com.bytedance.novel.proguard

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.novel.ad.NovelExcitingAd
import com.bytedance.novel.docker.Docker
import com.bytedance.novel.pangolin.R
import org.json.JSONObject
import reader.ReaderClientBase as ReaderClient

abstract class BaseEncourageLine(clientWrapper: ReaderClient, excitingAd: NovelExcitingAd , val pageIndex: Int, private val lineMarginTop: Int)
    : AbsLine(), ThemeChangeListener {

    val tag = "NovelSdk.ad.BaseEncourageLine"
    val mExcitingAd = excitingAd
    val client = clientWrapper as ReaderClientWrapper
    /**
     * Must be assigned before render or a successful onComplete, because both dereference it with
     * !!.
     */
    var adManager: BaseAdManager? = null
    private var hasBind = false
    var rewardVerify = false
    var excitingErrorCode = 0
    var excitingErrorMsg = "def"

    /**
     * A single isolator instance is shared by every add and remove call, so removeObserver drops
     * the same object that was added.
     */
    private val themeReceiver by lazy {
        generateThemeListener()
    }

    private val encourageView by lazy {
        generateEncourageView()
    }

    private fun generateEncourageView(): View {
        return View.inflate(client.context, R.layout.novel_header_encourage_view, null)
    }

    private fun generateThemeListener(): ThemeChangeIsolator<BaseEncourageLine> {
        return ThemeChangeIsolator(this, client)
    }

    private fun logShowTopEntry() {
        Docker.getInstance().reportProxy.report("show_top_entry", JSONObject().apply {
            put("entry_name", "inspire")
        })
    }

    private fun logClickTopEntry() {
        Docker.getInstance().reportProxy.report("click_top_entry", JSONObject().apply {
            put("entry_name", "inspire")
        })
    }

    override fun getMeasuredHeight(): Float {
        return client.context.resources.getDimension(R.dimen.novel_ad_encourage_entrance_height)
    }

    override fun onVisible() {
        super.onVisible()
        client.getThemeObservable().addObserver(themeReceiver)
        logShowTopEntry()
    }

    override fun onInVisible() {
        super.onInVisible()
        client.getThemeObservable().removeObserver(themeReceiver)
    }

    override fun getView(): View {
        return encourageView
    }

    /**
     * Restores the reward fields to their initial values of false, 0 and "def".
     */
    fun reset() {
        rewardVerify = false
        excitingErrorCode = 0
        excitingErrorMsg = "def"
    }

    abstract fun startExcitingVideo()

    private fun addLineViewOptional(parent: FrameLayout?, lineView: View?, comfortMargin: Int) {
        // Skips the work when the view already sits in this parent, so repeated render calls do
        // not re-add it or stack observers needlessly.
        if (lineView != null && parent != null && lineView.parent != parent) {
            ViewUtils.removeFromParent(lineView)
            val lp: FrameLayout.LayoutParams
            // Existing FrameLayout params are reused as they are; only newly created params get
            // the computed top margin.
            if (lineView.layoutParams is FrameLayout.LayoutParams) {
                lp = lineView.layoutParams as FrameLayout.LayoutParams
            } else {
                lp = FrameLayout.LayoutParams(-1, -2)
                // For example, lineMarginTop 30px with comfortMargin 12px gives a topMargin of
                // 18px.
                lp.topMargin = lineMarginTop - comfortMargin
                NovelLogger.info("EncourageEntranceLine", "addLineViewOptional")
            }
            parent.addView(lineView, lp)
            client.getThemeObservable().addObserver(themeReceiver)
        }
    }

    override fun render(args: IRenderArgs) {
        // comfortMargin is 4dp when page turn mode is 3 and 6dp otherwise, converted to whole
        // pixels.
        addLineViewOptional(args.getParentLayout(), getView(), (if (client.readerConfig.getPageTurnMode() == 3) DisplayUtils.dpToPx(client.context, 4f) else DisplayUtils.dpToPx(client.context, 6f)).toInt())
        // Binding runs once per instance; later render calls only reattach the view.
        if (hasBind) return
        hasBind = true

        if (client.readerConfig.isAdDisabled()) {
            getView().visibility = View.GONE
            return
        }
        if (adManager!!.isFreeAdTime()) {
            getView().visibility = View.GONE
            return
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to the string
        // resource.
        getView().findViewById<TextView>(R.id.tv_encourage_message).text = if (!TextUtils.isEmpty(mExcitingAd.topEntryTxt)) mExcitingAd.topEntryTxt else {
           client.context.getString(R.string.novel_encourage_message)
        }

        // The click starts the video first and logs the click after it.
        getView().findViewById<LinearLayout>(R.id.rll_encourage_button).setOnClickListener {
            startExcitingVideo()
            logClickTopEntry()
        }
        updateTheme()
    }

    override fun updateTheme() {
        // The text colour is looked up with key 1 against the application context rather than the
        // reader's context.
        getView().findViewById<TextView>(R.id.tv_encourage_message).setTextColor(getColor(AppContextHolder.getContext(), 1))
    }

    fun onComplete(success: Boolean, code: Int, msg: String?) {
        NovelLogger.info(tag, "open exciting video completed $success code=$code msg=$msg")
        if (success) {
            val info = mExcitingAd
            if (NetworkUtils.isNetworkAvailable(client.context)) {
                info?.let {
                    NovelLogger.info(tag, "update free ad time ${it.freeDuration}")
                    // freeDuration is multiplied by 60 before it is passed, so 30 becomes 1800;
                    // the page is then redrawn to reflect the change.
                    adManager!!.triggerAdFree(it.freeDuration * 60)
                    client.refreshPage(pageIndex)
                }
            } else {
                NovelLogger.error(tag, "saw the video but network is disable")
            }
            // Reports status 0 on success even when the reward was withheld for lack of network;
            // failure reports 1 below.
            NovelMonitor.instance.monitorEventWithClient(client, "novel_sdk_exciting_ad_completed", 0, JSONObject())
        } else {
            NovelMonitor.instance.monitorEventWithClient(client, "novel_sdk_exciting_ad_completed", 1, JSONObject())
        }
    }

    fun onError(errorCode: Int, msg: String?) {
        NovelLogger.error(tag, "open exciting video error:$errorCode msg=$msg")
        ToastUtils2.show(client.context, "获取失败，请稍后再试")
        // The error code itself is reported as the monitor status, with the message attached under
        // "msg".
        NovelMonitor.instance.monitorEventWithClient(client, "novel_sdk_exciting_ad", errorCode,
                JSONObject().put("msg", msg))
    }

}
