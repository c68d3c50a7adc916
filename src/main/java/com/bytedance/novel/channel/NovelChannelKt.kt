package com.bytedance.novel.channel

import android.content.Context
import android.net.Uri
import com.bytedance.novel.NovelSdk
import java.net.URLEncoder

const val NOVEL_CHANNEL_PAGE = "https://novel.sdk.example/feoffline/novel_phoenix/novel_sdk/offline-channel.html?waiting_hide_anim=1"

/**
 * 起始页
 */
fun NovelSdk.openNovelPage(context: Context) {
    val params = Uri.parse("${buildWebUrl(NOVEL_CHANNEL_PAGE)}")
    openUri(context, params, null, null)
}

fun NovelSdk.buildWebUrl(url: String?): String {
    // The page URL is encoded so that its own query stays inside the url parameter.
    val webUrl = String.format("novel://novel_business?url=%s&novel_page_type=%s", URLEncoder.encode(url), "novel_webview")
    return webUrl
}
