// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.web), not served by any registry: tears down web views
package com.bytedance.sdk.dp.host.core.web;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

public final class WebViewReleaser {

    private WebViewReleaser() {
    }

    public static void release(Context context, WebView webView) {
        if (webView != null) {
            webView.stopLoading();
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
        }
    }

    public static void destroy(WebView webView) {
        if (webView == null) {
            return;
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
