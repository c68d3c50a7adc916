// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: a placeholder full-screen video; showing it reports show, video complete and close, in that order.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

/**
 * showFullAd stays silent when no listener is set and reports a show failure when not ready; this
 * class never reports a click, skip, error or reward.
 */
public class GMFullVideoAd extends TTLoadBase {

    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo adSlot, GMFullVideoAdLoadCallback callback) {
        post(() -> {
            AdError error = noFill();
            if (error != null) {
                callback.onFullVideoLoadFail(error);
                return;
            }
            onFilled();
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        post(() -> {
            if (listener == null) {
                return;
            }
            if (!isReady()) {
                listener.onFullVideoAdShowFail(new AdError(20002, "not ready"));
                return;
            }
            listener.onFullVideoAdShow();
            listener.onVideoComplete();
            listener.onFullVideoAdClosed();
        });
    }
}
