// Stand-in for the novel SDK's router (com.bytedance.novel.proguard.NovelUriHandler): novel:// links go to the handler of their novel_page_type.
package com.bytedance.novel.proguard

import android.content.Context
import android.net.Uri
import android.os.Bundle
import java.net.URLEncoder

class NovelUriHandler {

    companion object {
        /** novel_page_type -> 打开该类页面的处理器 */
        @JvmStatic
        val novelRouterMap = HashMap<String, UriRouteHandler>()
    }

    /** 找不到处理器时返回 false；http(s) 链接按 novel_webview 打开 */
    fun navigationTo(context: Context, uri: Uri, bundle: Bundle?, extra: Any?): Boolean {
        var target = uri
        if (uri.scheme == "http" || uri.scheme == "https") {
            target = Uri.parse("novel://novel_business?url=" + URLEncoder.encode(uri.toString()) + "&novel_page_type=novel_webview")
        }
        val handler = novelRouterMap[target.getQueryParameter("novel_page_type") ?: ""]
        if (handler == null) {
            Logger.e("NovelSdk.NovelUriHandler", "no handler for $uri")
            return false
        }
        handler.openUrl(target, context)
        return true
    }
}
