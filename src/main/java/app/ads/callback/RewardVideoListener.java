/*
 * Load callback delivering a TTRewardVideoAd on success, or an error code and message.
 */
package app.ads.callback;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoListener extends AdCallback {

    void onRewardVideoAdLoad(TTRewardVideoAd ad);

    void onError(int code, String msg);
}
