// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.web), not served by any registry: applies web view settings
package com.bytedance.sdk.dp.host.core.web;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class WebViewSettingsBuilder {

    private boolean javaScriptEnabled;
    private boolean cacheEnabled = true;

    private WebViewSettingsBuilder() {
    }

    public static WebViewSettingsBuilder with(Context context) {
        return new WebViewSettingsBuilder();
    }

    public WebViewSettingsBuilder setJavaScriptEnabled(boolean enabled) {
        javaScriptEnabled = enabled;
        return this;
    }

    public WebViewSettingsBuilder setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
        return this;
    }

    public void apply(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(javaScriptEnabled);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(cacheEnabled ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
    }
}
