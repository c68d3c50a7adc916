/*
 * Ad loading contract that the host implements: feed, video and video-after-reward-prompt loads,
 * each reporting back through its own callback interface.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 宿主提供的广告加载器
 */
public interface QfqAdLoader {

    /**
     * 信息流广告，展示在 container 中
     */
    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback);

    /**
     * 激励/全屏视频，videoType 为广告类型
     */
    void loadVideo(Activity activity, int videoType, String adCode, QfqVideoCallback callback);

    /**
     * 先弹出奖励提示（如 "+" 100 "金币"）再播放视频
     */
    void loadVideoWithDialog(Activity activity, int videoType, String adCode, String preDesc,
                             int number, String unit, QfqVideoCallback callback);

    /**
     * A feed load reports either an error code with a message or that the ad was shown.
     */
    interface QfqFeedCallback {
        void onAdError(int code, String message);

        void onAdShow();
    }

    /**
     * 原生信息流：额外收到广告对象和"不喜欢"
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T object);

        /**
         * Extends the feed callback, so implementers must also provide onAdError and the
         * no-argument onAdShow.
         */
        void onDislike();
    }

    /**
     * Same methods as the feed callback, but a separate type, so one cannot be passed where the
     * other is expected.
     */
    interface QfqCpuAdCallback {
        void onAdError(int code, String message);

        void onAdShow();
    }

    interface QfqVideoCallback {
        /**
         * @param rewarded 视频是否有效播完（可发奖励）
         */
        void onVideoComplete(boolean rewarded);
    }

    /**
     * All three methods are abstract, so every implementation must handle click, close and error.
     */
    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }
}
