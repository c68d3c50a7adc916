// Stand-in for the reader engine's in-page web view (com.bytedance.novel.reader.page.view.PageWebView): loads a page once.
package com.bytedance.novel.reader.page.view;

import android.content.Context;
import android.webkit.WebView;

public class PageWebView extends WebView {
    private boolean loaded;

    public PageWebView(Context context) {
        super(context);
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void loadUrl(String url) {
        loaded = true;
        super.loadUrl(url);
    }
}
