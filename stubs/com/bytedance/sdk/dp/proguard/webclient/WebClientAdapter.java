// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.webclient), not served by any registry: forwards page load results
package com.bytedance.sdk.dp.proguard.webclient;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebClientAdapter extends WebViewClient {

    private final WebLoadListener listener;

    public WebClientAdapter(WebLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (listener != null) {
            listener.onPageLoaded(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (listener != null && request.isForMainFrame()) {
            listener.onLoadError(request.getUrl().toString(), error.getErrorCode(), String.valueOf(error.getDescription()));
        }
    }
}
