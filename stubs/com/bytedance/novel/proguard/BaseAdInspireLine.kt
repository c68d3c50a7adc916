// Stand-in for the novel SDK's chapter-end reward entry (com.bytedance.novel.proguard.BaseAdInspireLine): a placeholder entry line; reports its show and click.
package com.bytedance.novel.proguard

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.novel.ad.NovelExcitingAd
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import com.bytedance.novel.pangolin.R
import org.json.JSONObject
import reader.ReaderClientBase

abstract class BaseAdInspireLine(
    clientWrapper: ReaderClientBase,
    val chapter: NovelChapterDetailInfo,
    val excitingAd: NovelExcitingAd,
    val pageIndex: Int
) : AbsLine() {

    val client = clientWrapper as ReaderClientWrapper

    private val entryView by lazy {
        TextView(client.context).apply {
            text = if (excitingAd.topEntryTxt.isNotEmpty()) excitingAd.topEntryTxt else "看视频免${excitingAd.freeDuration}分钟广告"
            gravity = Gravity.CENTER
            setOnClickListener { report("click_inspire_entry") }
        }
    }

    /** 本渠道的广告管理 */
    abstract fun getAdManager(): BaseAdManager

    override fun getView(): View = entryView

    override fun getMeasuredHeight(): Float =
        client.context.resources.getDimension(R.dimen.novel_ad_inspire_line_view_height)

    override fun render(args: IRenderArgs) {
        val parent = args.getParentLayout() ?: return
        // 免广告期内不显示入口
        entryView.visibility = if (getAdManager().isFreeAdTime()) View.GONE else View.VISIBLE
        if (entryView.parent == parent) return
        ViewUtils.removeFromParent(entryView)
        val lp = FrameLayout.LayoutParams(-1, getMeasuredHeight().toInt())
        lp.topMargin = rectF.top.toInt()
        parent.addView(entryView, lp)
    }

    override fun onVisible() {
        super.onVisible()
        report("show_inspire_entry")
    }

    private fun report(event: String) {
        client.getManager(ReportManager::class.java).report(event, JSONObject().apply {
            put("item_id", chapter.getItemId())
            put("page_index", pageIndex)
        })
    }
}
