/*
 * A WebChromeClient subclass that adds nothing and keeps every default callback.
 */
package com.bytedance.novel.proguard

import android.webkit.WebChromeClient

class GetWebViewChromeClient : WebChromeClient()
