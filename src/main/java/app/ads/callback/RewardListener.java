/*
 * Load callback delivering a TTRewardAd on success, or an error code and message.
 */
package app.ads.callback;

import com.bytedance.msdk.api.reward.TTRewardAd;

public interface RewardListener extends AdCallback {
    void onRewardAdLoad(TTRewardAd mTTRewardAd);

    void onError(int code, String msg);
}
