// Stand-in for the novel SDK's end-page ad line (com.bytedance.novel.proguard.BaseAdEndLine): places the ad view a subclass supplies below the last page's text.
package com.bytedance.novel.proguard

import android.view.View
import android.widget.FrameLayout
import reader.ReaderClientBase

abstract class BaseAdEndLine(val clientWrapper: ReaderClientBase, private val viewTopMargin: Int) : AbsLine() {

    var mAdManager: BaseAdManager? = null

    private var adView: View? = null

    /** 末页广告的 View，没有广告时为 null */
    abstract fun generateEndAdView(): View?

    override fun getView(): View? {
        if (adView == null) {
            adView = generateEndAdView()
        }
        return adView
    }

    override fun getMeasuredHeight(): Float {
        val view = getView() ?: return 0f
        return if (view.height > 0) view.height.toFloat() else view.measuredHeight.toFloat()
    }

    override fun render(args: IRenderArgs) {
        val parent = args.getParentLayout() ?: return
        val view = getView() ?: return
        if (view.parent == parent) return
        ViewUtils.removeFromParent(view)
        val lp = FrameLayout.LayoutParams(-1, -2)
        lp.topMargin = viewTopMargin
        parent.addView(view, lp)
    }
}
