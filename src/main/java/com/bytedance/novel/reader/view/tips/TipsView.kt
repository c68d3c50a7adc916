/*
 * Shows short reader tips over the page for a limited time. The pager reports first and final
 * scrolls to this view, which reveals the shared background and one tip view, then hides them
 * again after 1500 ms. A main-looper handler carries both the delayed hide and the theme update.
 * Each new tip drops any pending callbacks first, and onDestroy clears the queue. The presenter is
 * bound and the pager listener is set during construction.
 */
package com.bytedance.novel.reader.view.tips

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.bytedance.novel.pangolin.R
import com.bytedance.novel.proguard.OnPagerScrollListener
import com.bytedance.novel.reader.view.NovelReaderView
import com.bytedance.novel.view.BaseView
import readerlib.ReaderClientBase

class TipsView(activity: Activity, client: ReaderClientBase, view: ViewGroup, readerView: NovelReaderView) : BaseView(activity, client), OnPagerScrollListener {
    private val handler = Handler(Looper.getMainLooper())

    private val rootView: ViewGroup = view

    /**
     * Time in milliseconds that each tip stays up; showTip passes it to hideAllWhen.
     */
    private val maxShowTime = 1500

    private val tipsBgView: ViewGroup = rootView.findViewById(R.id.novel_tips_bg)

    /**
     * Tip views addressed by index in showTip: 0 is the first-chapter view and 1 is the shelf
     * container.
     */
    private val tipsList = arrayOf<View>(
            rootView.findViewById(R.id.novel_tips_first_chapter),
            rootView.findViewById(R.id.novel_tip_shelf_container)
    )

    init {
        bindPresenter(TipsPresenter(this))
        readerView.pager.setFirstFinalListener(this)
    }

    override fun onFirstScroll() {
        showTip(0, rootView.context.getString(R.string.tips_first_chapter))
    }

    override fun onFinalScroll() {
        showTip(0, rootView.context.getString(R.string.tips_last_chapter))
    }

    fun showTip(index: Int, para: String?) {
        // An out-of-range index is ignored, so no background shows and no timer starts; with two
        // tips, index 2 or -1 does nothing.
        if ((index >= 0) && (tipsList.size > index)) {
            showAll()
            // Clearing pending hides restarts the 1500 ms window, so an earlier timer cannot hide
            // the new tip early.
            handler.removeCallbacksAndMessages(null)
            var temp = 0
            tipsList.forEach {
                if (temp == index) {
                    if (it.visibility != View.VISIBLE) {
                        it.visibility = View.VISIBLE
                        // Only a TextView takes the text; for a container at that index, para is
                        // not used.
                        if (it is TextView) {
                            it.text = para
                        }
                        it.invalidate()
                        it.requestLayout()
                    }
                } else {
                    if (it.visibility != View.GONE) {
                        it.visibility = View.GONE
                    }
                }
                ++temp
            }
            // hideAllWhen only schedules while the background is visible, and showAll has just
            // made it so.
            hideAllWhen(maxShowTime)
        }
    }

    fun hideAllWhen(time: Int) {
        if (tipsBgView.visibility != View.GONE) {
            handler.postDelayed({
                tipsBgView.visibility = View.GONE
                tipsList.forEach {
                    it.visibility = View.GONE
                }
            }, time.toLong())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    fun showAll() {
        if (tipsBgView.visibility != View.VISIBLE) {
            tipsBgView.visibility = View.VISIBLE
        }
    }

    override fun onThemeChange(theme: Int) {
        super.onThemeChange(theme)
        // Theme 5 gets a fixed gray at alpha 229, which is 255 * 0.9 truncated; every other theme
        // takes getThemeColor(1, 0.8f) from the base view.
        val bgColor = if (theme == 5) {
            ColorUtils.setAlphaComponent(Color.parseColor("#434447"), (255 * 0.9f).toInt())
        } else {
            getThemeColor(1, 0.8f)
        }

        // The tint is applied on the main looper and only when the background is a
        // GradientDrawable; other backgrounds keep their color.
        handler.post {
            tipsBgView?.apply {
                (background as? GradientDrawable)?.apply {
                    setColor(bgColor)
                    setBackgroundDrawable(this)
                }
            }
        }
    }
}
