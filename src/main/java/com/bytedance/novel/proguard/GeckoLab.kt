/*
 * Serves web resources from a channel-based package cache held by a utilities object that the ad
 * SDK supplies and that is created on first use. isGeckoEnable reads an A/B test JSON to decide
 * whether the cache is used. preLoad runs on the config executor and asks the utilities to fetch
 * only the channels that are due. findRes looks up a cached response, with FileInfoResolver
 * choosing the file entry. The object's fields are shared state across all of these calls.
 */
package com.bytedance.novel.proguard

import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceResponse
import com.bytedance.common.utility.DigestUtils
import com.bytedance.novel.docker.Docker
import com.bytedance.sdk.openadsdk.FindResProxy
import com.bytedance.sdk.openadsdk.IKGUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.gson.JsonParser
import org.json.JSONException
import org.json.JSONObject

object GeckoLab {
    private const val GECKO_ENABLE_KEY = "web_load_type"
    private const val WEB_LOAD_TYPE = "type"

    private val TAG = Logger2.tag("GeckoLab")

    /**
     * Only getUtils creates this, so getResourceVersion returns an empty string until preLoad or
     * findRes has run.
     */
    private var gecko: IKGUtils? = null //懒加载

    /**
     * Maps each channel name to the time in milliseconds of its last preload request; it is
     * touched only inside executor tasks.
     */
    private var hashMap: HashMap<String, Long>? = null //时间戳map

    private fun getUtils(): IKGUtils? {
        if (gecko == null) {
            gecko = TTAdSdk.getAdManager().getExtra(IKGUtils::class.java, Bundle().apply {
                putString("access_key", "YOUR_ACCESS_KEY")
                putLong("app_id", Docker.getInstance().appInfo.hostAid.toLong())
                putString("app_version", Docker.getInstance().appInfo.novelVersion)
                putInt("cache_limit_count", 20)
                putBoolean("need_server_monitor", false)
            })
        }
        return gecko
    }


    /**
     * Serializes the channel versions reported by the utilities into a JSON string through Gson.
     */
    fun getResourceVersion(): String {
        gecko?.channelVersion?.let {
            return GsonProvider.getGson().toJsonTree(it).asJsonObject.toString() ?: ""
        }
        return ""
    }

    //定时拉取时间间隔
    private const val PRELAOD_INTERVAL = 10 * 60_000

    private const val GECKO_NOT_SET = 0
    private const val GECKO_ENABLE = 1
    private const val GECKO_DISABLE = 2

    /**
     * Moves from NOT_SET to ENABLE or DISABLE at most once; after that the A/B data is never read
     * again.
     */
    private var preLoadState = GECKO_NOT_SET

    @Synchronized
    fun isGeckoEnable(): Boolean {
        // If the config is null or parsing throws, the state stays NOT_SET, so the next call
        // retries. For example, {"web_load_type":{"type":"gecko"}} gives ENABLE, and any other
        // type string gives DISABLE.
        if (preLoadState == GECKO_NOT_SET) {  //只设置一次
            val config = ConfigExecutor.executor.getAbTestData()
            if (config != null) {
                preLoadState =
                    try {
                        val jsonConfig = JsonParser().parse(config)
                        val webLoadType = jsonConfig.asJsonObject.getAsJsonObject(GECKO_ENABLE_KEY).get(WEB_LOAD_TYPE)
                        if (webLoadType.asString == "gecko") GECKO_ENABLE else GECKO_DISABLE
                    } catch (e: Throwable) {
                        Logger2.e(TAG, "${e.message}")
                        GECKO_NOT_SET
                    }
            }
        }
        return preLoadState == GECKO_ENABLE
    }


    fun preLoad(channelList: List<String>) {
        ConfigExecutor.executor.execute {
            if (isGeckoEnable()) {
                if (hashMap == null) {
                    hashMap = HashMap()
                }
                val time = System.currentTimeMillis()
                val enableChannelList = arrayListOf<String>()
                // A channel is queued if it was never seen, or if its last request was at least
                // 600,000 ms ago. A channel stamped at 0 is skipped at 599,999 and queued at
                // 600,000. The stamp is written before preload runs, so a failed fetch still waits
                // out the interval.
                hashMap?.run {
                    channelList.forEach {
                        //未初始化的都进行拉取
                        if (this[it] == null) {
                            put(it, time)
                            enableChannelList.add(it)
                        } else {
                            //已初始化并且已经大于10m进行请求 否则不请求
                            get(it)?.let { pastTime ->
                                if ((time - pastTime) >= PRELAOD_INTERVAL) {
                                    put(it, time)
                                    enableChannelList.add(it)
                                }
                            }
                        }
                    }
                }
                if (enableChannelList.isNotEmpty()) {
                    getUtils()?.preload(enableChannelList)
                    Logger2.i(TAG, "[preLoad] enable enableChannelList $enableChannelList")
                }
            } else {
                Logger2.i(TAG, "[preLoad] disable")
            }
        }
    }

    /**
     * Called by the utilities during findRes to pick one file's entry from a channel's files JSON.
     */
    private class FileInfoResolver(private val uri: Uri) : FindResProxy {
        @Throws(JSONException::class)
        override fun getFileJSONObject(filesInfo: JSONObject, url: String): JSONObject? {
            // 优先使用传入的原始url来寻找key
            val urlMd5 = urlDeleteParams(url)?.let { DigestUtils.md5Hex(it) }
            // Tries the MD5 of the URL with its query removed first, then falls back to the MD5 of
            // the request URI's path.
            if (urlMd5 != null && filesInfo.has(urlMd5)) {
                return filesInfo.getJSONObject(urlMd5)
            }

            // 如果传入的url无法找出对应的key，则使用uri解析
            val fileNameMd5 = uri.path?.let { DigestUtils.md5Hex(it) }
            if (fileNameMd5 != null && filesInfo.has(fileNameMd5)) {
                return filesInfo.getJSONObject(fileNameMd5)
            }

            Logger2.e(TAG, "getFileJSONObject error filesInfo.has(fileNameMd5) false url:$url")
            return null
        }
    }

    /**
     * Cuts at the first '?', so "a/b.js?v=1" becomes "a/b.js". A URL without '?' is returned
     * unchanged, and null is returned as null.
     */
    private fun urlDeleteParams(url: String?): String? {
        if (url == null) return url
        var tmpUrl = url
        val position = tmpUrl.indexOf("?");
        if (position != -1) {
            tmpUrl = tmpUrl.substring(0, position)
        }
        return tmpUrl
    }

    /**
     * Creates the utilities if needed; returns null when they are unavailable or when nothing
     * matches.
     */
    fun findRes(channelName: String, url: String, uri: Uri): WebResourceResponse? {
        return getUtils()?.findRes(channelName, url, FileInfoResolver(uri))
    }
}
