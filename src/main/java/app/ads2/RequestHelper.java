/*
 * Passes results to a WebView by posting javascript: URLs onto the view's own queue, so any thread
 * may call these methods. A null view is ignored.
 */
package app.ads2;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

/**
 * 把广告结果回传给 H5 页面（WebBrowserActivity / WebViewFragment 的桥宿主调用）。
 */
public class RequestHelper {

    // 广告看完：回传供应商 id 与展示的广告 id
    public static void reportPair(final WebView webView, String adId, String eventType) {
        // JSONObject.quote makes each value an escaped JavaScript string literal, and null is sent
        // as an empty string. For example, ids a and b give onVideoComplete("a","b").
        evaluate(webView, "javascript:onVideoComplete(" + JSONObject.quote(adId == null ? "" : adId) + ","
                + JSONObject.quote(eventType == null ? "" : eventType) + ")");
    }

    // 广告失败或无填充
    public static void reportEmpty(WebView webView) {
        evaluate(webView, "javascript:onVideoError()");
    }

    public static void reloadWebView(final WebView webView) {
        if (webView == null) return;
        // Posted rather than run directly, so the reload happens on the view's thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.reload();
            }
        });
    }

    private static void evaluate(final WebView webView, final String script) {
        if (webView == null) return;
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(script);
            }
        });
    }
}
