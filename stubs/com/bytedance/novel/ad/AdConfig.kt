// Stand-in for the novel SDK's per-book ad settings (com.bytedance.novel.ad.AdConfig and its page, pre, middle, end and rewarded parts).
package com.bytedance.novel.ad

import com.google.gson.annotations.SerializedName

class AdConfig {
    @SerializedName("novel_pre_ad")
    var novelPreAd: NovelPreAd? = NovelPreAd()
    @SerializedName("novel_middle_ad")
    var novelMiddleAd: NovelMiddleAd? = NovelMiddleAd()
    @SerializedName("novel_end_ad")
    var novelEndAd: NovelEndAd? = NovelEndAd()
    @SerializedName("novel_exciting_ad")
    var novelExcitingAd: NovelExcitingAd? = NovelExcitingAd()
    @SerializedName("banner_ad")
    var bannerAd: BannerAd? = BannerAd()
    /** 2 为按页插入的分页广告 */
    @SerializedName("strategy")
    var strategy: Int = 0

    companion object {
        const val PRE_AD_TAG = "pre_ad"
        const val MID_AD_TAG = "middle_ad"
        const val END_AD_TAG = "end_ad"
    }
}

open class NovelPageAd {
    @SerializedName("enable_ad")
    var enableAd: Boolean = false
}

/** 章首广告，与章中广告同样按间隔出 */
class NovelPreAd : NovelMiddleAd()

open class NovelMiddleAd : NovelPageAd() {
    @SerializedName("gap")
    var gap: Int = 0
}

class NovelEndAd : NovelPageAd()

class NovelExcitingAd {
    @SerializedName("enable_top_entry")
    var enableTopEntry: Boolean = false
    @SerializedName("enable_end_entry")
    var enableEndEntry: Boolean = false
    @SerializedName("top_entry_txt")
    var topEntryTxt: String = ""
    /** 看完激励视频后免广告的分钟数 */
    @SerializedName("free_duration")
    var freeDuration: Int = 0
}

class BannerAd {
    /** 两次请求的间隔秒数 */
    @SerializedName("hold_on_time")
    var holdOnTime: Int = 60
}
