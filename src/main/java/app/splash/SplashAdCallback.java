/*
 * Extends SplashAdListener with a close result and a video response that carries a message.
 */
package app.splash;

import callback.SplashAdListener;

/**
 * 开屏之后的插屏、全屏视频广告回调
 */
public interface SplashAdCallback extends SplashAdListener {
    void onClosed(boolean result);

    void onVideoResponse(boolean result, String message);
}
