/*
 * Serves web resources from channel-based offline packages obtained through an SDK extra, gated by
 * an A/B config switch. The utility object is created lazily on the first preload or lookup and
 * cached in a field that all later calls share. preLoad runs on the config executor, checks the
 * switch and lets each channel preload at most once per interval. findRes asks the utility for a
 * response and supplies a proxy that picks the file entry by the MD5 of the URL or of the URI
 * path.
 */
package com.bytedance.novel.proguard

import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceResponse
import com.bykv.vk.openvk.FindResProxy
import com.bykv.vk.openvk.IKGUtils
import com.bykv.vk.openvk.TTVfSdk
import com.bytedance.common.utility.DigestUtils
import com.bytedance.novel.docker.Docker
import com.google.gson.JsonParser
import org.json.JSONObject

object GeckoResourceLoader {

    private const val TYPE_KEY = "type"
    private const val WEB_LOAD_TYPE = "web_load_type"
    private const val GECKO_ENABLE = 1
    private const val GECKO_NOT_SET = 0
    private const val GECKO_DISABLE = 2
    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
     */
    private const val PRELOAD_INTERVAL = 10 * 60 * 1000

    private val TAG = Logger.tag("GeckoLabOppo")

    private var geckoUtils: IKGUtils? = null
    /**
     * Cached switch state; it stays GECKO_NOT_SET until the config parses, so the check is
     * repeated on later calls.
     */
    private var preLoadState: Int = GECKO_NOT_SET
    /**
     * Maps each channel name to its last preload time in milliseconds; it is created on the first
     * enabled preload.
     */
    private var lastPreloadTimes: HashMap<String, Long>? = null

    /**
     * Builds the options bundle and requests the extra only while no instance is cached; if the
     * cast yields null, the next call tries again.
     */
    private fun getOrCreateUtils(): IKGUtils? {
        if (geckoUtils == null) {
            val options = Bundle()
            options.putString(
                "access_key",
                "YOUR_ACCESS_KEY"
            )
            options.putLong(
                "app_id",
                Docker.getInstance().appInfo.hostAid.toLong()
            )
            options.putString("app_version", Docker.getInstance().appInfo.novelVersion)
            options.putInt("cache_limit_count", 20)
            options.putBoolean("need_server_monitor", false)
            geckoUtils = TTVfSdk.getVfManager()
                .getExtra(IKGUtils::class.java, options) as IKGUtils?
        }
        return geckoUtils
    }

    fun getResourceVersion(): String {
        // Reads only the cached utility without creating it, so before any preload or lookup this
        // returns an empty string.
        return geckoUtils?.getChannelVersion()?.let {
            val resourceVersion = GsonProvider.gson().toJsonTree(it).asJsonObject.toString()
            resourceVersion
        } ?: ""
    }

    @Synchronized
    fun isGeckoEnable(): Boolean {
        // Parses only while unset; a null config leaves the state unset, and the method returns
        // false.
        if (preLoadState == GECKO_NOT_SET) {
            ConfigExecutor.abTestPara()?.run {
                preLoadState = try {
                    val jsonObject = JsonParser().parse(this).asJsonObject
                    val webLoadObject = jsonObject.getAsJsonObject(WEB_LOAD_TYPE)
                    val type = webLoadObject.get(TYPE_KEY).asString
                    if (type == "gecko") {
                        GECKO_ENABLE
                    } else {
                        GECKO_DISABLE
                    }
                } catch (t: Throwable) {
                    Logger.error(TAG, t.message.toString())
                    // A parse failure keeps the state unset, so the next call parses again.
                    GECKO_NOT_SET
                }
            }
        }
        return preLoadState == GECKO_ENABLE
    }

    fun preLoad(channelList: List<String>) {
        ConfigExecutor.execute {
            if (isGeckoEnable()) {
                if (lastPreloadTimes == null) {
                    lastPreloadTimes = hashMapOf()
                }
                val times = System.currentTimeMillis()
                lastPreloadTimes?.run {
                    val enableChannelList = mutableListOf<String>()
                    // A channel is included if it was never preloaded or its last preload was at
                    // least PRELOAD_INTERVAL ago; for example, a last time of 1000 and a current
                    // time of 601000 differ by 600000, which qualifies.
                    channelList.forEach { channelName ->
                        if (this[channelName] == null) {
                            this[channelName] = times
                            enableChannelList.add(channelName)
                        } else {
                            this[channelName]?.let { lastTime ->
                                if (times - lastTime >= PRELOAD_INTERVAL) {
                                    this[channelName] = times
                                    enableChannelList.add(channelName)
                                }
                            }
                        }
                    }
                    // Times are recorded before the preload call, so a channel stays throttled
                    // even when the utility cannot be obtained.
                    if (enableChannelList.isNotEmpty()) {
                        getOrCreateUtils()?.run {
                            preload(enableChannelList)
                        }
                        Logger.info(TAG, "[preLoad] enable enableChannelList $enableChannelList")
                    }
                }
            } else {
                Logger.info(TAG, "[preLoad] disable")
            }
        }
    }

    fun findRes(channelName: String, url: String, uri: Uri): WebResourceResponse? {
        return getOrCreateUtils()?.findRes(channelName, url, object : FindResProxy {
            override fun getFileJSONObject(filesInfo: JSONObject, url: String): JSONObject? {
                // First tries the MD5 of the URL without its query string as the key in filesInfo.
                stripQuery(url)?.apply {
                    val fileNameMd5 = DigestUtils.md5Hex(this)
                    if (fileNameMd5 != null && filesInfo.has(fileNameMd5))
                        return filesInfo.getJSONObject(fileNameMd5)
                }
                // fall back to the md5 of the uri path
                uri.path?.apply {
                    val fileNameMd5 = DigestUtils.md5Hex(this)
                    if (fileNameMd5 != null && filesInfo.has(fileNameMd5))
                        return filesInfo.getJSONObject(fileNameMd5)
                }
                Logger.error(TAG, "getFileJSONObject error filesInfo.has(fileNameMd5) false url:$url")
                return null
            }
        })
    }

    /**
     * Returns the text before the first '?', so "a/b.js?v=1" gives "a/b.js"; a URL without '?'
     * comes back unchanged.
     */
    private fun stripQuery(url: String?): String? {
        if (url == null) {
            return null
        }
        var urlCopy = url
        val index = url.indexOf("?")
        if (index != -1) {
            urlCopy = urlCopy.substring(0, index)
        }
        return urlCopy
    }
}
