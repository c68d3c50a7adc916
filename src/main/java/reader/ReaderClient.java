package reader;

import android.app.Activity;

/**
 * WebAdBridge 的宿主页面（WebBrowserActivity / WebViewFragment），页面经桥回调宿主。
 */
public interface ReaderClient {

    Activity getHostActivityCompat();

    // 广告展示完成，上报供应商 id 与展示的广告 id
    void reportPair(String adId, String eventType);

    // 页面下发的弹窗/视频任务：type 1 视频弹窗，2 礼包弹窗
    void handleJsMessage(int type, String result);

    void onPageConfigUpdated(String configJson);

    // 页面就绪，只注入一次脚本
    void injectJsOnce();

    void refreshWebView();

    // 广告失败
    void reportEmpty();
}
