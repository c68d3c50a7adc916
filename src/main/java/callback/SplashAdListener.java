/*
 * Splash ad listener with a load-result callback and a finish callback that carries a code.
 */
package callback;

/**
 * 开屏广告监听：加载有结果时回调 onSplashShow，开屏结束时回调 onSplashFinish 后移除
 */
public interface SplashAdListener {
    void onSplashShow(String code, String channel, String errorMsg);

    void onSplashFinish(int code);
}
