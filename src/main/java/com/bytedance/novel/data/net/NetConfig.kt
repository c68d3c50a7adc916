/*
 * Gathers the base addresses, page URL templates and API paths used for novel content, payment,
 * sharing and account requests. Templates mark each caller-supplied value with
 * NET_PARA_PLACE_HOLDER, and urlFill replaces those slots with its arguments, left to right, to
 * build the final URL.
 */
package com.bytedance.novel.data.net

const val NET_BASE_URL = "https://content.example/"
const val NET_COIN_BASE_URL = "https://coin.example/"
/**
 * Slot marker inside the URL templates; urlFill fills each occurrence in turn with the next
 * argument.
 */
const val NET_PARA_PLACE_HOLDER = "__N_U_P_HOLDER__"
/**
 * Two slots: the first urlFill argument becomes novel_id and the second becomes book_id.
 */
const val NET_NOVEL_PAGE_URL = "https://pages.example/feoffline/novel/book/page/v1/index.html?novel_id="+NET_PARA_PLACE_HOLDER+"&book_id="+NET_PARA_PLACE_HOLDER
const val NET_PAY_WALL_PAGE = "feoffline/novel_reader/page/pay-page.html"
const val NET_SHARE_DOMAIN = "https://share.example"

/**
 * Two slots: the first argument becomes book_id and the second becomes aid; app_name and
 * book_app_name are fixed.
 */
const val NET_SHARE_PAGE_URL = "https://share.example/novel/book/page/v1/share/page/?book_id="+NET_PARA_PLACE_HOLDER+"&aid=" + NET_PARA_PLACE_HOLDER+"&app_name=news_article&book_app_name=news_article"

const val PAY_RECHARGE_PAGE = "/feoffline/novel_pay/page/pay-recharge.htm"

const val NET_SHARE_URL = "https://pages.example/feoffline/novel_reader/page/more-menu.html"


const val NET_GIFT_URL = "https://pages.example/feoffline/novel_reader/page/praise-menu.html"
const val NET_END_GUIDE_URL = "https://content.example/feoffline/novel_phoenix/novel_sdk/reader-finished-page.html"
const val NET_NOVEL_INFO_URL = "api/novel/open/reader/directory/list/v1"
const val NET_NOVEL_CHAPTER_DETAIL_URL = "api/novel/open/reader/content/v1"
const val NET_CHAPTER_INFO_URL = "api/novel/open/reader/directory/detail/v1"
const val NET_ADD_BOOK_TO_SHELF = "api/novel/open/book/bookshelf/add/v1/"
const val NET_SET_PROGRESS = "api/novel/open/reader/history/report/v1/"
const val NET_SET_READ_TIME = "/api/novel/account/v1/readtime/report/"
const val NET_BOOK_SHELF_INFO = "/api/novel/open/book/bookshelf/check/v1/"
const val NET_GET_NOVEL_RECORD = "/api/novel/open/book/info/recent_read_book/v1"
const val NET_GET_NOVEL_RECOMMEND = "/api/novel/open/book/info/recommend_book/v1"
const val NET_NOVEL_ACCOUNT_INFO = "/api/novel/account/v1/info/"
const val NET_SET_AUTO_PAY = "/novel/trade/purchase/v1/set_auto_pay/"
const val NET_DO_AUTO_PAY = "/novel/trade/purchase/v1/auto_pay/"
const val NET_GET_VIP_INFO ="/api/novel/account/v1/vip/info/"


const val PAY_SINGLE_PAGE = "/novel/trade/purchase/v1/single/"
const val NET_CHAPTER_PURCHASE_INFO = "/api/novel/book/purchase/single/info/v1"
const val NET_VERSION = "1"
/**
 * If there are more arguments than slots, the extra ones change nothing, because replaceFirst
 * finds no match. If there are fewer, the unused slots stay in the result as literal placeholder
 * text.
 */
fun urlFill(url: String, vararg para:String):String{
    var urlResult = url
    // With no arguments, the url is returned unchanged.
    if (para.isNotEmpty()) {
        para.forEach {
            // replaceFirst swaps only the first occurrence, so each argument fills the next
            // placeholder in order: urlFill(NET_NOVEL_PAGE_URL, "7", "9") gives
            // novel_id=7&book_id=9.
            urlResult = urlResult.replaceFirst(NET_PARA_PLACE_HOLDER, it)
        }
    }
    return urlResult
}
