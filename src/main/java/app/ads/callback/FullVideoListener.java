/*
 * Load callback delivering a TTFullVideoAd on success, or an error code and message.
 */
package app.ads.callback;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

public interface FullVideoListener extends AdCallback {

    void onFullVideoAdLoad(TTFullVideoAd ad);

    void onError(int code, String msg);
}
