/*
 * A WebViewClient subclass that adds nothing and keeps every default callback.
 */
package com.bytedance.novel.proguard

import android.webkit.WebViewClient

class GetWebViewClient : WebViewClient()
