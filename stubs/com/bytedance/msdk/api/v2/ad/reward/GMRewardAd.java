// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: a placeholder reward video; showing it reports show, video complete, reward verify and close, in that order.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

public class GMRewardAd extends TTLoadBase {

    private GMAdSlotRewardVideo adSlot;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        this.adSlot = adSlot;
        post(() -> {
            AdError error = noFill();
            if (error != null) {
                callback.onRewardVideoLoadFail(error);
                return;
            }
            onFilled();
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is unused and no video plays: the callbacks all fire in one posted task, unlike
     * the GroMore SDK, which plays the ad in its own screen and reports them as the user watches.
     */
    public void showRewardAd(Activity activity) {
        post(() -> {
            if (listener == null) {
                return;
            }
            if (!isReady()) {
                listener.onRewardedAdShowFail(new AdError(20002, "not ready"));
                return;
            }
            listener.onRewardedAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(new RewardItem() {
                @Override
                public boolean rewardVerify() {
                    return true;
                }

                @Override
                public float getAmount() {
                    return adSlot.getRewardAmount();
                }

                @Override
                public String getRewardName() {
                    return adSlot.getRewardName();
                }

                @Override
                public Map<String, Object> getCustomData() {
                    return new HashMap<>(adSlot.getCustomData());
                }
            });
            listener.onRewardedAdClosed();
        });
    }
}
