// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), not served by any registry: a placeholder reward video; showing it reports show, play completion, reward verify and close, in that order.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd {

    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void setUserId(String userId) {
    }

    public void load() {
        AdSettings.post(() -> {
            if (AdSettings.noFill()) {
                listener.onAdFailed("no fill");
                return;
            }
            ready = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        // Every callback fires in one main-thread turn with play scale 1 and the reward verified,
        // where the Baidu SDK plays a video and reports each as it happens.
        AdSettings.post(() -> {
            if (!ready) {
                listener.onAdFailed("not ready");
                return;
            }
            ready = false;
            listener.onAdShow();
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
    }

    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onRewardVerify(boolean rewardVerify);

        void onAdLoaded();
    }
}
