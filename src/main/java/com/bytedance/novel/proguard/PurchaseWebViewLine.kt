/*
 * Line that fills one page with a purchase web view for a chapter, taking its height from the
 * client's rect. getView creates the view lazily and reuses it, and getTopView attaches it to a
 * frame, binds detailInfo and loads the pay page. Visibility changes are forwarded to the view,
 * and each visible call also sends a report event.
 */
package com.bytedance.novel.proguard

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import com.bytedance.novel.docker.Docker
import com.bytedance.novel.view.PurchaseWebView
import org.json.JSONObject
import reader.ReaderClientBase

/**
 * Description: 购买章节内容
 */
class PurchaseWebViewLine(private val mClient: ReaderClientBase) : AbsLine() {
    private lateinit var mContext: Context
    private lateinit var webView: PurchaseWebView
    /**
     * Must be set before loadUrl or onVisible, which read it; reading it unset throws.
     */
    lateinit var detailInfo: NovelChapterDetailInfo

    override fun getMeasuredHeight(): Float {
        return mClient.rectProvider.rect.height().toFloat()
    }

    override fun onVisible() {
        super.onVisible()
        // Requires getView to have run first, since webView is only created there.
        webView.onVisible()
        reportShowContentGoPurchase(detailInfo)
    }

    override fun onInVisible() {
        super.onInVisible()
        webView.onInVisible()
    }

    /**
     * Draws nothing; what the user sees is the view from getView.
     */
    override fun render(args: IRenderArgs) {
    }

    override fun getView(): PurchaseWebView {
        // Needs mContext initialized before the first call.
        if (!this::webView.isInitialized) {
            webView = PurchaseWebView(mContext)
            webView.setup(mClient, rectF)
        }
        return webView
    }

    fun loadUrl(url: String) {
        getView().bindData(detailInfo)
        val businessService : BusinessService? = ServiceRegistry.get("BUSINESS")
        businessService?.let {
            getView().loadUrl(it.appendCommonParas(url))
        }?: getView().loadUrl(url)
    }

    fun addLineViewOptional(parent: FrameLayout?, child: View?) {
        // Does nothing for a null argument or when the child already sits in this parent;
        // otherwise it moves the child here, keeping its FrameLayout params or filling the parent.
        if (child != null && parent != null && child.parent !== parent) {
            ViewUtils.detachFromParent(child)
            var p: FrameLayout.LayoutParams? = null
            p = if (child.layoutParams is FrameLayout.LayoutParams) {
                child.layoutParams as FrameLayout.LayoutParams
            } else {
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
            parent.addView(child, p)
            child.requestLayout()
        }
    }

    fun getTopView(topView: FrameLayout): PurchaseWebView {
        addLineViewOptional(topView, getView())
        loadUrl(
            "https://reader.example/feoffline/novel_reader/page/pay-page.html?reader_theme=${AppContextHolder.readerTheme}"
        )
        return getView()
    }

    private fun reportShowContentGoPurchase(chapterInfo: NovelChapterDetailInfo) {
        // Assumes mClient is a ReaderClientWrapper; any other client throws a ClassCastException
        // here.
        val parentParams = (mClient as ReaderClientWrapper).extra.commonParams
        val report = JSONObject()
        val appInfo = Docker.getInstance().appInfo
        report.put("result_message", appInfo.info.toString())
        report.put("app_name", appInfo.appName)
        report.put("from_channel", appInfo.channel)
        report.put("group_id", chapterInfo.groupId)
        report.put("from_item_id", mClient.pageRange.toItemId(chapterInfo.itemId))
        report.put("is_novel", "1")
        val novelId = mClient.bookInfoProvider?.getBookData()?.bookId
        // In org.json a null value, such as a missing book id or missing common params, removes
        // the key instead of storing null, so those fields are left out of the report.
        report.put("novel_id", novelId)
        report.put("bookshelf_type", "novel")
        report.put("parent_enterfrom", parentParams?.optString("parent_enterfrom", ""))
        report.put("enter_from", parentParams?.optString("enter_from", ""))
        report.put("platform", chapterInfo.novelData.platform)
        report.put("is_novel_reader", "1")
        report.put("item_id", chapterInfo.itemId)
        report.put("parent_gid", parentParams?.optString("parent_gid", ""))
        report.put("genre", chapterInfo.novelData.genre)
        report.put("category_name", parentParams?.optString("category_name"))
        mClient.getManager(ReportManager::class.java)
            .report("show_content_go_purchase", report)
    }
}
