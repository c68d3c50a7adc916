// Stand-in for the reader engine's web page view (com.bytedance.novel.reader.page.view.WebPageView): a page that shows a web view.
package com.bytedance.novel.reader.page.view;

import android.content.Context;

import com.bytedance.novel.proguard.Page;
import com.dragon.reader.lib.ReaderClient;

public class WebPageView extends PageWebView {
    private final ReaderClient client;
    private Page page;

    public WebPageView(Context context, ReaderClient client) {
        super(context);
        this.client = client;
    }

    public void bindPage(Page page) {
        this.page = page;
    }

    public Page getPage() { return page; }
    public ReaderClient getClient() { return client; }
}
