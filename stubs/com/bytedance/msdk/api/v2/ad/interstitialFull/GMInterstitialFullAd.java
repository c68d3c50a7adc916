// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: a placeholder full-screen interstitial; showing it reports show and close, in that order.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

/**
 * showAd is silent with no listener and reports a show failure when not ready; otherwise it
 * reports show, video complete, then close. No click or reward is ever reported.
 */
public class GMInterstitialFullAd extends TTLoadBase {

    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        post(() -> {
            AdError error = noFill();
            if (error != null) {
                callback.onInterstitialFullLoadFail(error);
                return;
            }
            onFilled();
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        post(() -> {
            if (listener == null) {
                return;
            }
            if (!isReady()) {
                listener.onInterstitialFullShowFail(new AdError(20002, "not ready"));
                return;
            }
            listener.onInterstitialFullShow();
            listener.onVideoComplete();
            listener.onInterstitialFullClosed();
        });
    }
}
