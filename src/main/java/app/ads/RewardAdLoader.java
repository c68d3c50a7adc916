/*
 * Reward video contract with separate load and show steps; both take a RewardAdCallback that
 * reports the reward data string, display, skip, bar clicks and errors with a code.
 */
package app.ads;

public interface RewardAdLoader {
    /** 激励视频加载结果回调 */
    interface RewardAdCallback {
        /** 奖励回调 */
        void onRewardVerified(String rewardData);
        /** 广告显示 */
        void onAdShow(String message);

        /** 跳过广告 */
        void onSkippedVideo();
        /* 广告点击 */
        void onAdVideoBarClick();

        /** 广告错误 */
        void onError(int code, String message);
    }

    /** 加载激励视频广告 */
    void loadRewardAd(RewardAdCallback callback);

    /** 显示激励视频广告 */
    void showRewardAd(RewardAdCallback callback, boolean isRewarded);
}
