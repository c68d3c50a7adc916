// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.web.conduct), not served by any registry: runs a page's call: finds the method by name, checks auth, calls it and sends the answer back
package com.bytedance.sdk.bytebridge.web.conduct;

import com.bytedance.sdk.bytebridge.base.auth.AbsBridgeAuthFilter;
import com.bytedance.sdk.bytebridge.base.model.BridgeInfo;
import com.bytedance.sdk.bytebridge.base.result.BridgeResult;
import com.bytedance.sdk.bytebridge.web.context.IWebView;
import com.bytedance.sdk.bytebridge.web.context.JsContext;
import com.bytedance.sdk.bytebridge.web.widget.JsCallOriginInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class JsBridge {

    private static final List<AbsBridgeAuthFilter> AUTH_FILTERS = new CopyOnWriteArrayList<>();

    private JsBridge() {
    }

    /** 按名称登记方法 */
    public static void registerBridge(BridgeInfo info) {
        BridgeEventHelper.INSTANCE.getBridgeInfoMap().put(info.getBridgeMethodInfo().getBridgeMethodName(), info);
    }

    public static void addAuthFilter(AbsBridgeAuthFilter filter) {
        AUTH_FILTERS.add(filter);
    }

    /** 同步执行 */
    public static BridgeResult onJsbridgeRequestSync(IWebView webView, JsCallOriginInfo originInfo) {
        BridgeInfo info = BridgeEventHelper.INSTANCE.findBridgeInfo(originInfo.getBridgeName());
        if (info == null) {
            return new BridgeResult(BridgeResult.CODE_NOT_FOUND, "no bridge named " + originInfo.getBridgeName(), null);
        }
        JsContext context = new JsContext(webView, originInfo);
        for (AbsBridgeAuthFilter filter : AUTH_FILTERS) {
            if (!filter.doAuth(info, context)) {
                return new BridgeResult(BridgeResult.CODE_NO_PRIVILEGE, "no privilege", null);
            }
        }
        try {
            return info.getHandler().call(originInfo.getParams(), context);
        } catch (RuntimeException e) {
            return new BridgeResult(BridgeResult.CODE_ERROR, String.valueOf(e.getMessage()), null);
        }
    }

    /** 异步执行，结果回传页面 */
    public static void onJsbridgeRequest(IWebView webView, JsCallOriginInfo originInfo) {
        BridgeResult result = onJsbridgeRequestSync(webView, originInfo);
        JSONObject message = new JSONObject();
        try {
            message.put("__msg_type", "callback");
            message.put("__callback_id", originInfo.getCallbackId());
            message.put("__params", result.toJSON());
        } catch (JSONException ignored) {
        }
        loadUrl(webView, "javascript:window.JSBridge && JSBridge._handleMessageFromApp(" + message + ")");
    }

    public static void loadUrl(IWebView webView, String js) {
        webView.loadUrl(js);
    }
}
