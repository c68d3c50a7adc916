/*
 * Builds in-app deep links that carry a percent-encoded web address plus fixed display flags; the
 * transparent variant also sets status-bar and background options.
 */
package com.bytedance.novel.proguard

import java.net.URLEncoder

object WebUrlBuilder {
    fun getTransparentWebUrl(url: String): String {
        return "snssdk143://novel_business?url=${URLEncoder.encode(url)}&hide_more=1&bounce_disable=1&use_offline=1&hide_status_bar=1&status_bar_color=black&novel_page_type=novel_webview&background=transparent"
    }

    /**
     * pageType is appended as given, without encoding, and defaults to novel_webview.
     */
    fun getWebUrl(url: String, pageType: String = "novel_webview"): String {
        return "snssdk143://novel_business?url=${URLEncoder.encode(url)}&hide_more=1&hide_bar=1&disable_web_progressView=1&should_append_common_param=1&bounce_disable=1&use_offline=1&input_adjust_pan=1&novel_page_type=$pageType"
    }
}
