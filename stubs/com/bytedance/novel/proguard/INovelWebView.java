// Stand-in for the novel SDK's web view contract (com.bytedance.novel.proguard.INovelWebView): a keyed web view that receives native events.
package com.bytedance.novel.proguard;

import android.webkit.WebView;

public interface INovelWebView {
    /** JSHandler 注册用的页面 key */
    String getKey();

    WebView getWebView();

    /** 原生事件下发给页面 */
    void onEvent(String event, String data);
}
