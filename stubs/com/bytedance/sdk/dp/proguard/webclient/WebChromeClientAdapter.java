// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.webclient), not served by any registry: the chrome client of SDK web pages
package com.bytedance.sdk.dp.proguard.webclient;

import android.webkit.WebChromeClient;

public class WebChromeClientAdapter extends WebChromeClient {

    private final WebLoadListener listener;

    public WebChromeClientAdapter(WebLoadListener listener) {
        this.listener = listener;
    }
}
