package app.web.host;

import advideo.AdVideoConfig;

/**
 * BaseAdWebBridge 回调页面宿主的接口。
 */
public interface WebHostView {

    void evaluateJs(String script);

    void loadAdvert(AdVideoConfig adVideoConfig);

    // 绑定开始前告知宿主结果回调的 JS 函数名
    void notifyBindMessage(String callbackName);

    // 页面注册了返回键监听
    void onBackPressed();

    // 页面处理完返回键
    void onBackPressedFinished();
}
