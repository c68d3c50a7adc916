/*
 * Keeps the reader's ad state that concrete ad managers share: queues of preloaded middle, front
 * and end-page ads, recycle lists that hold handed-out ads until they are destroyed, a set of
 * pages already given an ad, and a free-ad monitor. Subclasses fill the queues through the
 * abstract preload methods, and pages take ads out with getAd or getEndAdData. showLoading and
 * hideLoading share a main-thread handler that fires a timeout, and onDestroy releases every ad
 * still held.
 */
package com.bytedance.novel.proguard

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.bykv.vk.openvk.VfSlot
import com.bytedance.novel.ad.AdConfig
import com.bytedance.novel.base.BaseManager
import com.bytedance.novel.data.NOVEL_FREE_STATUS
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import com.bytedance.novel.docker.Docker
import com.bytedance.sdk.openadsdk.AdSlot
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedList
import org.json.JSONArray
import org.json.JSONObject

/**
 * The companion get returns ChannelAdManager when AdChannelSwitch is enabled and MainAdManager
 * otherwise, so callers should obtain the manager through it.
 */
abstract class BaseAdManager : BaseManager() {

    // 是否正在获取穿山甲广告
    var isRequestingAd = false
    var isRequestingEndAd = false
    var isRequestingPreAd = false

    var freeAdMonitor: FreeAdMonitor? = null

    var lastRequestTime: Long = -1

    //若广告位置已存在于hasBlockMap中，则不再渲染
    private val hasBlockMap = HashMap<String, String>()

    var lastEndAdRequestTime: Long = -1
    var lastExcitingAdTime: Long = 0
    var lastPreAdRequestTime: Long = -1
    val preAdCodeId: String
    val midAdCodeId: String

    val excitingAdCodeId: String
    val bannerCodeId: String

    // 广告缓存链表
    val adCacheList = LinkedList<BaseNovelAdData>()
    val preAdCacheList = LinkedList<BaseNovelAdData>()
    /**
     * Middle and front ads taken by getAd wait here and are not destroyed at once, while they may
     * still be on screen.
     */
    private val adRecyclerList = ArrayList<BaseNovelAdData>()

    val endAdCacheList = LinkedList<BaseEndAdData>()
    private val endAdRecycleList = LinkedList<BaseEndAdData>()    // 结束页广告回收列表

    /**
     * Message 101 is the loading timeout posted by showLoading; when it fires it shows a timeout
     * toast and ends the loading state.
     */
    private val uiHandler = Handler(Looper.getMainLooper(), Handler.Callback {
        when (it.what) {
            101 -> {
                com.bytedance.novel.proguard.ToastUtils2.showToast(getClient().getContext(), "获取广告超时")
                hideLoading()
            }
        }
        return@Callback true
    })

    companion object {
        fun get(client: ReaderClientWrapper): BaseAdManager {
           return if(AdChannelSwitch.isEnabled()) client.getManager(ChannelAdManager::class.java) else client.getManager(MainAdManager::class.java)
        }
    }


    /**
     * Code ids are read once from the app info, so a later change in app info does not reach this
     * instance.
     */
    init {
        val appInfo = Docker.getInstance().getAppInfo()
        preAdCodeId = appInfo.getPreAdCodeId()
        midAdCodeId = appInfo.getMidAdCodeId()
        excitingAdCodeId = appInfo.getExcitingAdCodeId()
        bannerCodeId = appInfo.getBannerAdCodeId()
        freeAdMonitor = FreeAdMonitor()
    }

    override fun onDestroy() {
        // Dropping the pending timeout first keeps the toast from firing after the reader is gone.
        uiHandler.removeMessages(101)
        super.onDestroy()
        for (ad in adCacheList) {
            ad.destroy()
        }
        for (preAd in preAdCacheList) {
            preAd.destroy()
        }
        for (recycledAd in adRecyclerList) {
            recycledAd.destroy()
        }

        for (adView in endAdCacheList) {
            adView.destroy()
        }

        for (adView in endAdRecycleList) {
            adView.destroy()
        }
        endAdRecycleList.clear()
        endAdCacheList.clear()
        adCacheList.clear()
        preAdCacheList.clear()
        hasBlockMap.clear()
        freeAdMonitor?.onDestroy()
    }

    fun onPause() {
        freeAdMonitor?.onPause()
    }

    fun onResume() {
        freeAdMonitor?.onResume()
    }

    fun showLoading() {
        // Any earlier timeout is removed, so repeated calls keep one pending timeout, 15 seconds
        // after the latest call.
        uiHandler.removeMessages(101)
        uiHandler.sendEmptyMessageDelayed(101, 15 * 1000)
        getClient().getNovelReaderView()?.setLoading(true)
    }

    fun hideLoading() {
        // Cancelling the timeout here means a load that finishes in time shows no timeout toast.
        uiHandler.removeMessages(101)
        getClient().getNovelReaderView()?.setLoading(false)
    }

    /**
     * 是否在免广告的时间
     */
    fun isFreeAdTime(): Boolean = freeAdMonitor?.isFreeAdTime() ?: false

    /**
     * 获取免广告的时间戳
     */
    fun getFreeAdTimeStamp(): Long = freeAdMonitor?.getFreeAdTimeStamp() ?: 0

    /**
     * 获取末页广告缓存数据
     */
    fun getEndAdData(): BaseEndAdData? {
        // An ad taken from the queue goes into the end recycle list, and at most 3 are kept there.
        // When a fourth is added the size becomes 4, the oldest entry is polled and destroyed, and
        // 3 remain.
        val holder = if (endAdCacheList.size > 0) {

            val holder2 = endAdCacheList.poll()
            holder2?.let {
                endAdRecycleList.add(it)
                if (endAdRecycleList.size > 3) {
                    endAdRecycleList.poll()?.destroy()
                }
            }
            holder2
        } else {
            null
        }
        return holder
    }

    /**
     * @return 当前页序号（进度索引+1）
     */
    fun getCurrentPageIndex(): Int {
        val pageStat: PageRange<*> = getClient().getIndexProvider()
        // The progress index starts at 0, so the first page returns 1.
        return pageStat.getProgress().getIndex() + 1
    }


    /**
     * Builds a JSON array of name/value objects for the slot's user data. The ab-test and
     * device-id entries are skipped when empty, the request-type entry "4" is added only when
     * isSati is false, and the inner SDK's data is appended only when that SDK is initialised and
     * returns non-null.
     */
    fun getUserData(isSati: Boolean): String {
        val ups = JSONArray()
        if (!TextUtils.isEmpty(ConfigExecutor.getAbTestVids())) {
            val abVid = JSONObject()
            abVid.put("name", "abtest_vids")
            abVid.put("value", ConfigExecutor.getAbTestVids())
            ups.put(abVid)
        }

        if (!TextUtils.isEmpty(Docker.getInstance().getAccount().getDeviceId())) {
            val deviceId = JSONObject()
            deviceId.put("name", "content_did")
            deviceId.put("value", Docker.getInstance().getAccount().getDeviceId())
            ups.put(deviceId)
        }

        if (!isSati) {
            val consent = JSONObject()
            consent.put("name", "content_request_type")
            consent.put("value", "4")
            ups.put(consent)
        }

        //若初始化了内置穿山甲SDK
        if (Docker.getInstance().getAppInfo().getInitInnerOpenAdSdk()) {
            val csjs = OpenAdUserData.getUserDataJson()
            csjs?.let {
                ups.put(it)
            }
        }

        return ups.toString()
    }

    open fun getVfSlot(id: String, count: Int): VfSlot {
        // The accepted width is the screen width in dp minus 40: a 360 dp wide screen gives 320.
        val width = DisplayUtils.px2dp(
            getClient().getContext(),
            DisplayUtils.getScreenWidth(getClient().getContext())
        ) - 40f
        val height = 0f
        return VfSlot.Builder()
            .setAdCount(count)
            .setUserData(getUserData(false))
            .setCodeId(id) //广告id
            .setImageAcceptedSize(0, 0)
            .setExpressViewAcceptedSize(width, height) //期望模板广告view的size,单位dp
            .build()
    }

    /**
     * 是否渲染过广告，避免再次渲染
     */
    fun isHasBlock(chapterId: String, index: Int): Boolean {
        // A chapter "c1" and page 3 give the key "c1_3", the same key markBlockPage stores.
        val markId = "${chapterId}_${index}"
        return hasBlockMap[markId] != null
    }

    fun getAdCacheSize(type: String): Int {
        // Types other than the three known tags report 0.
        return when {
            type == AdConfig.MID_AD_TAG -> adCacheList.size
            type == AdConfig.PRE_AD_TAG -> preAdCacheList.size
            type == AdConfig.END_AD_TAG -> endAdCacheList.size
            else -> 0
        }
    }

    fun reportRequestExciting(req: Int, count: Int, success: Boolean, type: String) {
        // Each field is added inside the try, but the report is sent even if a put throws,
        // carrying only the fields set before the failure.
        val initParams = getClient()?.getInitConfig()?.getInitParams()

        val reportJson = JSONObject()
        try {
            reportJson.put("_event_v3", 1)
            reportJson.put("nt", 4)

            reportJson.put("novel_id", getClient()?.getBookManager()?.getBookInfo()?.getBookId())
            reportJson.put("is_novel", 1)

            reportJson.put("request", req)
            reportJson.put("parent_enterfrom", initParams?.optString("parent_enterfrom", ""))
            reportJson.put("is_novel_reader", 1)
            reportJson.put("result_message", "")
            reportJson.put("genre", "0")
            reportJson.put("platform", "1")
            reportJson.put("result", if (success) "success" else "fail")
            reportJson.put("get", count)
            reportJson.put("category_name", "novel_channel")

            reportJson.put("ad_position", type)
            reportJson.put("type", "show")
            reportJson.put("creator_id", "2")

        } catch (e: Exception) {
            Logger2.error("NovelSdk.ad.AdManager", "report error:$e")
        }
        getClient().getManager(ReportManager::class.java)
            .report("request_novel_display_ads", reportJson)
    }

    open fun triggerAdFree(time: Int) {
        // The custom view is looked up before the free period is started and refreshed after it,
        // so the shown pages are redrawn under the new ad-free state.
        val readerCustomView = getReaderView(getClient())?.getReaderCustomView()
        freeAdMonitor?.triggerAdFree(time)
        readerCustomView?.refresh()
    }

    /**
     * 按广告类型预请求广告
     */
    fun preLoadAd(count: Int, type: String) {
        Logger2.info("NovelSdk.ad.AdManager", "$type preLoadAd $count")
        // A type that matches none of the three tags is only logged and starts no request.
        when {
            type == AdConfig.MID_AD_TAG -> preLoadMidAd(count)
            type == AdConfig.PRE_AD_TAG -> preLoadPreAd(count)
            type == AdConfig.END_AD_TAG -> preLoadEndAd(count)
        }
    }

    open fun getAdSlot(id: String, count: Int): AdSlot {
        val width = DisplayUtils.px2dp(
            getClient().getContext(),
            DisplayUtils.getScreenWidth(getClient().getContext())
        ) - 40f
        val height = 0f
        return AdSlot.Builder()
            .setUserData(getUserData(false))
            .setAdCount(count)
            .setCodeId(id) //广告id
            .setImageAcceptedSize(0, 0)
            .setExpressViewAcceptedSize(width, height) //期望模板广告view的size,单位dp
            .build()
    }

    fun isShowAd(chapterInfo: NovelChapterDetailInfo): Boolean {
        // An empty or "0" ad-book flag means the book carries no ads at all.
        if (TextUtils.isEmpty(chapterInfo.getNovelData().mIsAdBook) ||
            TextUtils.equals("0", chapterInfo.getNovelData().mIsAdBook)
        ) {
            Logger2.info(
                "NovelSdk.ad.AdManager",
                "this book ${chapterInfo.getGroupId()} is not ad book:${chapterInfo.getNovelData()
                    .mIsAdBook} so no ad"
            )
            return false
        }
        // Books in the limited-free state also get no ads, even when flagged as ad books.
        if (chapterInfo.getNovelData().freeStatus ==
            NOVEL_FREE_STATUS.LIMIT_FREE.getValue()
        ) {
            Logger2.info(
                "NovelSdk.ad.AdManager",
                "this book ${chapterInfo.getGroupId()} is limit free so no ad"
            )
            return false
        }

        return true
    }

    /**
     * 预请求广告
     *
     * @param count 请求广告数量
     */
    abstract fun preLoadMidAd(count: Int)
    abstract fun preLoadPreAd(count: Int)
    abstract fun preLoadEndAd(count: Int)

    /**
     * 获取分页Banner广告数据
     */
    abstract fun loadSatiAd(ad: SatiAd, type: String, callback: SatiModelCallback)

    fun getAd(type: String): BaseNovelAdData? {
        // Only the middle and front tags draw from a queue; the end tag and any other type return
        // null, since end ads come from getEndAdData.
        val ad = when {
            type == AdConfig.MID_AD_TAG -> adCacheList.poll()
            type == AdConfig.PRE_AD_TAG -> preAdCacheList.poll()
            else -> null
        }
        if (ad != null) {
            // 回收列表超过10个时，排序后销毁第一个
            if (adRecyclerList.size > 10) {
                Collections.sort(adRecyclerList) { first, second ->
                    first.getCreateTime().compareTo(second.getCreateTime())
                }
                adRecyclerList.removeAt(0).destroy()
            }
            adRecyclerList.add(ad)
        }
        return ad
    }

    abstract fun loadBannerAd(listener: BannerAdReqListener)

    fun markBlockPage(chapterId: String, index: Int) {
        // This records the key that isHasBlock checks, so a page marked once will not be given an
        // ad again.
        val markId = "${chapterId}_${index}"
        hasBlockMap[markId] = markId
    }
}
