// Stand-in for the novel SDK's in-text ad request/answer types (com.bytedance.novel.pangolin.commercialize.base.sati.request.SatiAdReqParams, SatiAdRsp, SatiRspInfo).
package com.bytedance.novel.pangolin.commercialize.base.sati.request

import com.bytedance.novel.proguard.SatiAd
import com.google.gson.JsonObject

/** 请求参数 */
class SatiAdReqParams(private val xs_chapter_id: String, private val book_id: String, private val page_count: Int = 0) {
    fun getXs_chapter_id(): String = xs_chapter_id

    fun coverToJson(): JsonObject = JsonObject().apply {
        addProperty("xs_chapter_id", xs_chapter_id)
        addProperty("book_id", book_id)
        addProperty("page_count", page_count)
    }
}

/** 服务端应答，code 20000 为成功 */
class SatiAdRsp {
    var code: Int = 0
    var message: String? = null
    var data: Data? = null

    class Data {
        var ad: List<Ad>? = null
        var extra: Extra? = null
    }

    class Ad {
        var adm: String? = null
        var ad_pos: Int = 0
    }

    class Extra {
        var need_ad: Boolean = false
        var xs_strategy_index: Int = -1
    }
}

/** 交给调用方的结果，code 0 为成功 */
class SatiRspInfo(val code: Int, val msg: String) {
    private val adList = ArrayList<SatiAd>()
    private var needAd = false
    private var xsStrategyIndex = -1

    fun getAdList(): MutableList<SatiAd> = adList

    fun isNeedAd(): Boolean = needAd

    fun setNeedAd(needAd: Boolean) {
        this.needAd = needAd
    }

    fun getXsStrategyIndex(): Int = xsStrategyIndex

    fun setXsStrategyIndex(index: Int) {
        xsStrategyIndex = index
    }
}
