// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.web.context), not served by any registry: the web view a page runs in
package com.bytedance.sdk.bytebridge.web.context;

public interface IWebView {

    String getUrl();

    void loadUrl(String url);
}
