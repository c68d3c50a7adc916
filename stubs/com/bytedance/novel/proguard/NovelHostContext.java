// Stand-in for the novel SDK's bridge host context (com.bytedance.novel.proguard.NovelHostContext): the web view a bridge call came from.
package com.bytedance.novel.proguard;

public class NovelHostContext {
    private final INovelWebView webView;

    public NovelHostContext(INovelWebView webView) {
        this.webView = webView;
    }

    public INovelWebView getWebView() {
        return webView;
    }
}
