// Stand-in for the novel SDK's full-page ad line (com.bytedance.novel.proguard.BaseChapterAdLine): a placeholder ad filling the page; reports its show and click.
package com.bytedance.novel.proguard

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.novel.ad.AdConfig
import com.bytedance.novel.ad.NovelExcitingAd
import com.bytedance.novel.ad.NovelPageAd
import com.bytedance.novel.ad.NovelPreAd
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import org.json.JSONObject
import reader.ReaderClientBase

abstract class BaseChapterAdLine(
    clientWrapper: ReaderClientBase,
    val pageAd: NovelPageAd,
    val excitingAd: NovelExcitingAd?,
    val chapterDetailInfo: NovelChapterDetailInfo,
    val index: Int
) : AbsLine() {

    val client = clientWrapper as ReaderClientWrapper

    /** 章前广告或章中广告 */
    val adType: String = if (pageAd is NovelPreAd) AdConfig.PRE_AD_TAG else AdConfig.MID_AD_TAG

    private var shown = false

    private val adView by lazy {
        TextView(client.context).apply {
            text = "广告"
            gravity = Gravity.CENTER
            setTextColor(Color.GRAY)
            setOnClickListener { report("click") }
        }
    }

    /** 本渠道的广告管理 */
    abstract fun getAdManager(): BaseAdManager

    override fun getView(): View = adView

    override fun getMeasuredHeight(): Float = client.rectProvider.rect.height().toFloat()

    override fun render(args: IRenderArgs) {
        val parent = args.getParentLayout() ?: return
        if (adView.parent == parent) return
        ViewUtils.removeFromParent(adView)
        parent.addView(adView, FrameLayout.LayoutParams(-1, -1))
    }

    override fun onVisible() {
        super.onVisible()
        if (shown) return
        shown = true
        getAdManager().markBlockPage(chapterDetailInfo.getItemId(), index)
        AdShowTracker.get(client).recordShowTime(System.currentTimeMillis())
        report("show")
    }

    private fun report(type: String) {
        client.getManager(ReportManager::class.java).report("novel_page_ad", JSONObject().apply {
            put("ad_position", adType)
            put("item_id", chapterDetailInfo.getItemId())
            put("page_index", index)
            put("type", type)
        })
    }
}
