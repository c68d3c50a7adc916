package app.web;

import advideo.AdVideoConfig;

/**
 * 页面宿主回调：DRQFQ 桥把页面的请求交给宿主页面（Fragment/Activity）处理。
 */
public interface WebHostView {

    // 页面请求绑定第三方平台，参数为结果回调的 JS 函数名
    void onBind(String platform);

    // 页面请求展示广告
    void onResult(AdVideoConfig videoConfig);

    // 向页面执行一段 JS
    void onEvaluate(String jsUrl);

    // 页面处理完返回键，宿主退出页面
    void onRefresh();

    // 页面接管返回键
    void onClose();
}
