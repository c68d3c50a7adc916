/*
 * Draws the book-info header line in the reader: a cover image, the book name and a recommendation
 * tip inside one inflated view. render attaches that view to the page layout and fills in the book
 * data once. A theme listener is registered while the line is visible and unregistered when it is
 * hidden, and it recolours the texts through updateTheme.
 */
package com.bytedance.novel.proguard

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.novel.data.NovelSimpleInfo
import com.bytedance.novel.docker.Docker
import com.bytedance.novel.pangolin.R
import com.bytedance.novel.view.RoundedImageView

/**
 * 书籍信息line
 */
class FeedHeaderLine(
    private var client: ReaderClientWrapper,
    private var recommendTip: String?
) : AbsLine() {

    private val tag = "NovelSdk.FeedHeaderLine"
    /**
     * Inflated once on first use and then reused, so the same View moves between parent layouts.
     */
    private val feedHeaderView by lazy {
        generateBannerView()
    }
    private val themeReceiver by lazy { generateThemeListener() }
    /**
     * Set only after a successful bind, so a failed bind is retried on the next render.
     */
    private var hasBind = false

    override fun onVisible() {
        super.onVisible()
        client.eventDispatcher.register(themeReceiver)
    }

    override fun onInVisible() {
        super.onInVisible()
        client.eventDispatcher.unregister(themeReceiver)
    }

    /**
     * 测量line渲染高度
     */
    override fun getMeasuredHeight(): Float {
        return client.context.resources.getDimension(R.dimen.novel_recommend_book_header_line_height)
    }

    override fun getView(): View = feedHeaderView

    /**
     * 渲染view
     */
    override fun render(args: IRenderArgs) {
        addLineViewOptional(args.getParentLayout(), getView(), rectF)
        bindAd()
    }

    /**
     * A View can have only one parent, so it is detached from any old parent before addView. Once
     * attached, its FrameLayout params are reused, so topMargin is computed only on the first
     * attachment.
     */
    fun addLineViewOptional(parent: FrameLayout?, lineView: View?, rect: RectF) {
        //已存在 直接返回
        if (lineView != null &&
            parent != null &&
            lineView.parent != parent
        ) {
            ViewUtils.removeFromParent(lineView)
            var params: FrameLayout.LayoutParams
            params = if (lineView.layoutParams is FrameLayout.LayoutParams) {
                lineView.layoutParams as FrameLayout.LayoutParams
            } else {
                val height = client.context.resources.getDimension(
                    R.dimen.novel_recommend_book_header_line_height
                ).toInt()
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                ).apply {
                    // Centres the inner view within the line height: with rect.top 100, a line
                    // height of 60 and a view height of 40, this gives 100 + 10 = 110. Integer
                    // division drops odd pixels.
                    topMargin = rect.top.toInt() + (getMeasuredHeight().toInt() - client.context.resources.getDimension(R.dimen.novel_view_height).toInt()) / 2
                }
            }
            parent.addView(lineView, params)
            updateTheme()
        }
    }

    /**
     * 更新主题色
     */
    fun updateTheme() {
        val titleTextView = feedHeaderView.findViewById<TextView>(R.id.recommend_book_header_book_name)
        val infoTextView = feedHeaderView.findViewById<TextView>(R.id.recommend_book_header_book_info)
        val lineImageView = feedHeaderView.findViewById<ImageView>(R.id.recommend_book_header_line)
        // The same colour argument is used with alpha 1, 0.4 and 0.06 for the title, the info text
        // and the divider.
        titleTextView.setTextColor(getColor(AppContextHolder.getContext(), 1, 1f))
        infoTextView.setTextColor(getColor(AppContextHolder.getContext(), 1, 0.4f))
        lineImageView.setBackgroundColor(getColor(AppContextHolder.getContext(), 1, 0.06f))
    }

    /**
     * 创建自定义的书籍信息view
     */
    private fun generateBannerView(): View {
        return View.inflate(client.context, R.layout.recommend_book_header_line_view, null)
    }

    private fun generateThemeListener(): FeedLineThemeChangeListener {
        return FeedLineThemeChangeListener(this, client)
    }

    /**
     * 数据绑定
     */
    private fun bindAd() {
        if (hasBind) {
            return
        }
        // A failed cast or a missing view lands in the catch block and is only logged.
        try {
            val bookInfo = client.bookInfoProvider.getBookInfo() as NovelSimpleInfo

            val imageView = feedHeaderView.findViewById<RoundedImageView>(R.id.recommend_book_header_cover)
            val titleTextView = feedHeaderView.findViewById<TextView>(R.id.recommend_book_header_book_name)
            val infoTextView = feedHeaderView.findViewById<TextView>(R.id.recommend_book_header_book_info)
            titleTextView.text = bookInfo.bookName
            // A null tip becomes a single space, not empty text.
            infoTextView.text = recommendTip ?: " "
            imageView.radius = DisplayUtils.dip2px(client.context, 2f)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            //加载图片
            Docker.getInstance()?.uiProxy?.loadImage(bookInfo.iconUrl, imageView)
            hasBind = true
        } catch (e: Exception) {
            Logger.e(tag, "bind view error:$e")
        }
    }
}
