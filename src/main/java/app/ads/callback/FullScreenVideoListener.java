/*
 * Load callback that receives a loaded TTFullScreenVideoAd, or an error code and message on
 * failure.
 */
package app.ads.callback;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenVideoListener extends AdCallback {

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd mTTFullScreenVideoAd);

    void onError(int code, String msg);
}
