/*
 * A page with key 0 that shows a WebPageView, bound back to this page when it is created.
 */
package com.bytedance.novel.proguard

import android.content.Context
import com.bytedance.novel.reader.page.view.WebPageView
import com.dragon.reader.lib.ReaderClient

open class WebPage constructor(context: Context, client: ReaderClient, strategy: PageStrategy?) : Page(0, WebPageView(context, client), strategy) {
    init {
        view.bindPage(this)
    }
}
