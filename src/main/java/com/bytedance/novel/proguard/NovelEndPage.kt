/*
 * Page shown after the book's last chapter: construction attaches the strategy to this page, and
 * each visibility change loads the end-page content unless the web view has already loaded it.
 */
package com.bytedance.novel.proguard

import android.content.Context
import com.bytedance.novel.reader.page.view.PageWebView
import reader.ReaderClientBase

class NovelEndPage : WebPage {
    constructor(
        context: Context,
        client: ReaderClientBase,
        pageStrategy: PageStrategy = NovelEndStrategy()
    ) : super(context, client, pageStrategy) {
        pageStrategy.attach(this)
    }

    override fun onVisiable() {
        super.onVisiable()
        load()
    }

    fun load() {
        val webView = webView as PageWebView
        if (!webView.isLoaded) {
            val businessService : BusinessService? = ServiceRegistry.get("BUSINESS")
            val endPageUrl =
                "https://reader.example/feoffline/novel_phoenix/novel_sdk/reader-finished-page.html?reader_theme=${AppContextHolder.readerTheme}"
            // Falls back to the plain URL when no business service is registered.
            webView.loadUrl(businessService?.appendCommonParas(endPageUrl)?:endPageUrl)
        }
    }
}
