/*
 * Splash ad contract with separate load and show steps sharing SplashAdCallback; closing delivers
 * an AdCacheInfo and display names the ad platform as a string.
 */
package app.ads;

import ad.model.AdCacheInfo;

public interface SplashAdLoader {
    /** 开屏广告结果回调 */
    interface SplashAdCallback {
        /** 广告展示 */
        void onAdShow(String adPlatform);
        /**
         * Click notice carrying no data, unlike onAdShow and onAdClose.
         */
        void onClick();
        /** 广告错误 */
        void onError(int code, String message);
        /** 跳过广告 */
        void onSkippedVideo();
        /** 广告关闭 */
        void onAdClose( AdCacheInfo adCacheInfo);
    }

    /** 加载开屏广告 */
    void loadSplashAd(SplashAdCallback callback);

    /** 显示开屏广告 */
    void showSplashAd(SplashAdCallback callback, boolean autoSkip);

}
