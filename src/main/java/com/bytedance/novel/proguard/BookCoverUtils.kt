/*
 * Answers whether the reader is on the book cover page, formats counts with Chinese units, parses
 * category JSON, reports cover exposure and stay time, and measures text and navigation bar
 * heights. The cover checks pass only when NovelReaderView.isBookCoverEnabled() is true and the
 * page is page 0 of the chapter whose index is 0. Reporting has a required order:
 * reportBookCoverShow stores a start time in the client's time recorder, and reportStayPage turns
 * it into a duration and resets it to 0. The isShowCover flag is set through setShowCoverTag and
 * cleared by reportStayPage.
 */
package com.bytedance.novel.proguard

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import com.bytedance.novel.data.item.CategorySchema
import com.bytedance.novel.docker.Docker
import com.bytedance.novel.reader.page.view.BookCoverLine
import com.bytedance.novel.reader.view.NovelReaderView
import java.math.RoundingMode
import java.text.DecimalFormat
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import reader.ReaderClientBase

object BookCoverUtils {
    val TAG = Logger2.instance.buildTag("BookCoverUtils")
    /**
     * Starts as "1" and is replaced by whatever string the cover proxy passes to the initCoverAb
     * callback.
     */
    var bookAbStr: String = "1"
    private var isShowCover: Boolean = false

    fun initCoverAbInfo() {
        // If Docker or its cover proxy is null, nothing happens and bookAbStr keeps its current
        // value.
        var bookCoverProxy = Docker.getInstance()?.getBookCoverProxy()
        bookCoverProxy?.initCoverAb {
            Logger2.instance.info(TAG, "[initCoverAbInfo] $it")
            bookAbStr = it
        }
    }

    /**
     * True only for page 0 of chapter index 0 whose single line is a BookCoverLine; the size check
     * runs before the [0] access, so an empty line list cannot be indexed.
     */
    private fun isCoverPageItem(
        readerClient: ReaderClientBase?,
        itemInfo: ChapterPage?
    ): Boolean {
        return (readerClient != null)
                && (itemInfo != null)
                && (itemInfo.getIndex() == 0)
                && (readerClient.getIndexProvider()
            .getChapterIndex(itemInfo.getChapterId()) == 0)
                && (itemInfo.getLineList()
            .size == 1)
                && (itemInfo.getLineList()[0] is BookCoverLine)
    }


    /**
     * Checks the page passed in rather than the frame controller's current page, and leaves the
     * content test to DisplayUtils.isCoverPage; a null readerClient makes the chapter-index
     * comparison null == 0, which is false.
     */
    private fun firstEnterPageIsCover(
        readerClient: ReaderClientBase?,
        itemInfo: ChapterPage?
    ): Boolean {
        val openIsEnable = NovelReaderView.isBookCoverEnabled()
        if (!openIsEnable) {
            return false
        }
        if (itemInfo == null) {
            return false
        }
        val isInFrameRange = (readerClient?.getIndexProvider()
            ?.getChapterIndex(itemInfo.getChapterId()) == 0)
        return DisplayUtils.isCoverPage(itemInfo) && isInFrameRange && itemInfo.getIndex() == 0
    }

    // 对外提供 是否是封面页
    fun isBookCoverPage(
        readerClient: ReaderClientBase?,
        itemInfo: ChapterPage?
    ): Boolean {
        // Either source is enough: the frame controller's current page, or the page passed in.
        return (currentPageIsCover(readerClient)
                || firstEnterPageIsCover(readerClient, itemInfo))
    }


    // 数目格式化,返回数值和单位
    fun getFormatNumPair(origin: String?): Pair<String, String> {
        // Null, empty and non-numeric input all give ("0", "").
        if (origin.isNullOrEmpty()) {
            Logger2.instance.warn(TAG, "empty number!")
            return Pair("0", "")
        }
        // Text that does not parse as a Long, including values beyond Long's range, throws here.
        val num = try {
            origin.toLong()
        } catch (e: NumberFormatException) {
            Logger2.instance.warn(TAG, e.message)
            return Pair("0", "")
        }
        // Only the first branch uses >=, so exactly 10000000 gives ("1000", "万") and exactly 10000
        // gives ("10000", ""); 12500 gives 1.25, which rounds half-down to ("1.2", "万").
        val pair = when {
            num >= 100000000 -> {
                val v = roundOneDecimal(num / 100000000.0)
                Pair(v, "亿")
            }
            num > 10000000 -> {
                val v = roundOneDecimal(num / 10000000.0)
                Pair(v, "千万")

            }
            num > 10000 -> {
                val v = roundOneDecimal(num / 10000.0)
                Pair(v, "万")

            }
            else -> {
                // Dividing by 1.0 sends small and negative numbers through the same formatter, so
                // 9999 comes back as "9999" with no unit.
                val v = roundOneDecimal(num / 1.0)
                Pair(v, "")
            }
        }
        return pair
    }

    // 是否是封面页
    fun currentPageIsCover(readerClient: ReaderClientBase?): Boolean {
        val bookShelfAb = NovelReaderView.isBookCoverEnabled()
        if (!bookShelfAb) {
            return false
        }
        if (readerClient == null) {
            return false
        }
        val frameProvider = readerClient.getFrameController()
        // The current page may be null; isCoverPageItem then returns false.
        val itemInfo = frameProvider.getCurrentPageData()
        return isCoverPageItem(readerClient, itemInfo)
    }

    /**
     * Expects a JSON array of objects that carry "Name" and "category_schema_url".
     */
    fun formatCategoryInfo(origin: String?): ArrayList<CategorySchema> {
        val result = ArrayList<CategorySchema>()
        if (TextUtils.isEmpty(origin)) {
            Logger2.instance.warn(TAG, "Category string is empty")
            return result
        }
        try {
            val jsonArr = JSONArray(origin)
            val sz = jsonArr.length()

            for (i in 0 until sz) {
                val categoryInfo = jsonArr.get(i) as JSONObject
                val categoryTitle = categoryInfo.optString("Name", "")
                val categorySchema = categoryInfo.optString("category_schema_url", "")

                // Entries where either field is missing or empty are skipped silently.
                if (!TextUtils.isEmpty(categoryTitle) && !TextUtils.isEmpty(categorySchema)) {
                    result.add(CategorySchema(categoryTitle, categorySchema))
                }
            }
        } catch (e: JSONException) {
            // Entries added before the parse error stay in the returned list.
            Logger2.instance.warn(TAG, "Category string has wrong format, ${e.message}")
        }
        return result
    }

    // 浮点数最多保留1位小数,按 HALF_DOWN 舍入
    fun roundOneDecimal(d: Double): String {
        return try {
            // The pattern "0.#" keeps at most one decimal and drops a trailing zero, so 3.0 gives
            // "3", 2.25 gives "2.2" and 2.26 gives "2.3".
            val dformat = DecimalFormat("0.#")
            dformat.roundingMode = RoundingMode.HALF_DOWN
            dformat.format(d)
        } catch (e: ArithmeticException) {
            Logger2.instance.warn(TAG, "wrong number when format number")
            ""
        }
    }

    // 封面页曝光标记
    fun getShowCoverTag(): Boolean = isShowCover

    // 对外提供封面页曝光事件
    fun reportBookCoverShow(readerClient: ReaderClientWrapper?) {
        // With no client, nothing is reported and the start time is left unchanged.
        if (readerClient == null) {
            return
        }
        val sendData = JSONObject()
        val bookInfo = readerClient.getNovelInfo()
        // novel_id is left out when the client has no novel info.
        bookInfo?.let {
            val bookId = it.getBookId()
            sendData.put(
                "novel_id",
                bookId
            )
        }
        // 标明是book,用于区分通用的埋点上报
        sendData.put("is_novel", "1")
        // 标明是reader,用于区分book的其他类型埋点上报
        sendData.put("is_novel_reader", "1")
        // The start time set after this call comes from the monotonic elapsedRealtime clock, which
        // is the clock reportStayPage subtracts against.
        readerClient.getManager(ReportManager::class.java)
            .report(
            "show_book_cover",
            sendData
        )

        // 记录曝光开始时间
        readerClient.getTimeRecorder()
            .setStartTime(SystemClock.elapsedRealtime())
    }

    // 对书籍封面页的停留时长进行上报
    fun reportStayPage(readerClient: ReaderClientWrapper?) {
        readerClient ?: return
        val sendData = JSONObject()
        val readTime = SystemClock.elapsedRealtime()
        // A start time of 0 means no exposure is open, either because none was shown or because
        // one was already reported, so it adds nothing; with start 5000, now 8000 and a previous
        // 2000, stay_time becomes 5000.
        var stayTime = if (readerClient.getTimeRecorder()
                .getStartTime() == 0L
        ) 0L else (readTime - readerClient.getTimeRecorder()
            .getStartTime())
        // The stored duration is never cleared here, so stay_time is a running total across calls.
        val privousStayTime = readerClient.getTimeRecorder()
            .getStayDuration()
        stayTime += privousStayTime
        readerClient.getTimeRecorder()
            .setStayDuration(stayTime)
        val cumulativeStayTime = readerClient.getTimeRecorder()
            .getStayDuration()
        sendData.put("stay_time", cumulativeStayTime)
        sendData.put(
            "_negative_pause_duration",
            privousStayTime
        )
        // This is read before the reset below, so it still holds the exposure start, or 0 if none
        // was open.
        sendData.put(
            "_start_time",
            readerClient.getTimeRecorder()
                .getStartTime()
        )
        sendData.put("_cur_time", readTime)
        val bookInfo = readerClient.getNovelInfo()
        bookInfo?.let {
            val bookId = it.getBookId()
            sendData.put(
                "novel_id",
                bookId
            )
        }
        // 标明是book,用于区分通用的埋点上报
        sendData.put("is_novel", "1")
        // 标明是reader,用于区分book的其他类型埋点上报
        sendData.put("is_novel_reader", "1")
        sendData.put("item_type", "reader_cover")

        // With the start reset to 0, a second call made before another reportBookCoverShow adds no
        // time but still reports the same running total.
        readerClient.getTimeRecorder()
            .setStartTime(0L)
        readerClient.getManager(ReportManager::class.java)
            .report(
            "stay_page",
            sendData
        )
        isShowCover = false
    }

    fun setShowCoverTag(isShow: Boolean) {
        isShowCover = isShow
    }

    // 根据传入的参数, 计算出文本占用的高度
    fun getHeight(
        context: Context,
        strings: CharSequence?,
        textSize: Float,
        deviceWidth: Int,
        lineSpace: Float,
        paddingWidth: Int
    ): Int {

        // Builds a fresh TextView that is never attached to a window. textSize is read as dip and
        // lineSpace as extra pixels per line, and the text is measured at most deviceWidth minus
        // paddingWidth wide with unbounded height.
        var textView = TextView(context)

        textView.setText(strings)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        textView.setLineSpacing(lineSpace, 1F)
        textView.measure(
            View.MeasureSpec.makeMeasureSpec(deviceWidth - paddingWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return textView.measuredHeight
    }

    fun getNavigationBarHeight(activity: Activity): Int {
        var navigationBarHeight = 0
        // On API 17 and later, the bar counts as present when the real display height exceeds the
        // usable height by more than the status bar height; with real 2340, usable 2220 and a
        // status bar of 80, the difference of 120 returns navigation_bar_height. Only the vertical
        // difference is compared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            val windowManager = activity.windowManager
            val d = windowManager.defaultDisplay

            val realDisplayMetrics = Point()
            val displayPoint = Point()
            d.getSize(displayPoint)
            d.getRealSize(realDisplayMetrics)

            val res = activity.resources
            val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
            val statusBarResourceId = res.getIdentifier("status_bar_height", "dimen", "android")
            val navigationBarSize = res.getDimensionPixelSize(resourceId)
            val statusBarSize = res.getDimensionPixelSize(statusBarResourceId)
            val diff = realDisplayMetrics.y - displayPoint.y

            if (diff > statusBarSize) {
                navigationBarHeight = navigationBarSize
            }
        } else {
            // On older versions, a device with neither a permanent menu key nor a back key is
            // treated as having an on-screen navigation bar.
            val hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey()
            val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)

            if (!hasMenuKey && !hasBackKey) {
                val res = activity.resources
                val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
                navigationBarHeight = res.getDimensionPixelSize(resourceId)
            }
        }
        return navigationBarHeight
    }
}
