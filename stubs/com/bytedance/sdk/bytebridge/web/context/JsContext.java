// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.web.context), not served by any registry: a call from a web page
package com.bytedance.sdk.bytebridge.web.context;

import com.bytedance.sdk.bytebridge.base.context.AbsBridgeContext;
import com.bytedance.sdk.bytebridge.base.utils.BridgeLogger;
import com.bytedance.sdk.bytebridge.web.auth.sepc.gecko.GeckoErrorType;
import com.bytedance.sdk.bytebridge.web.widget.JsCallOriginInfo;

public class JsContext extends AbsBridgeContext {

    private final IWebView webView;
    private final JsCallOriginInfo originInfo;

    public JsContext(IWebView webView, JsCallOriginInfo originInfo) {
        this.webView = webView;
        this.originInfo = originInfo;
    }

    public IWebView getWebView() {
        return webView;
    }

    public JsCallOriginInfo getOriginInfo() {
        return originInfo;
    }

    /** 鉴权用的页面地址 */
    public String getUrlForAuth() {
        String url = webView.getUrl();
        return url == null ? "" : url;
    }

    public void monitor(GeckoErrorType type) {
        BridgeLogger.log("JsContext", "auth " + type + " for " + originInfo.getBridgeName());
    }
}
