/*
 * Loader contract for full-screen ads. loadAd loads and shows, while requestAd only caches when
 * isPreload is true. Both report every event through one AdListener, whose two onAdError overloads
 * separate errors that carry fallback slot codes from plain load failures.
 */
package app.ads;

import androidx.annotation.NonNull;

/**
 * 激励视频 / 插屏广告加载器接口
 */
public interface AdCallback {

    /**
     * 加载并展示广告
     */
    void loadAd(@NonNull AdListener listener);

    /**
     * 请求广告，isPreload 为 true 时只缓存
     */
    void requestAd(@NonNull AdListener listener, boolean isPreload);

    /**
     * 广告事件监听
     */
    interface AdListener {
        void onAdShow(String adId);

        void onAdVideoBarClick();

        void onAdClose(String adId);

        void onSkippedVideo();

        void onRewardVerify();

        void onDownloadFinished();

        void onInstalled();

        /**
         * 广告出错，backAdCode / extra 为兜底广告位
         */
        void onAdError(int code, String message, String backAdCode, String extra);

        /**
         * 广告加载失败
         */
        void onAdError(int code, String message);
    }
}
