// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), not served by any registry: a placeholder interstitial; showing it reports exposure and close, in that order.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd {

    private ExpressInterstitialListener listener;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        AdSettings.post(() -> {
            if (listener == null) {
                return;
            }
            if (AdSettings.noFill()) {
                listener.onNoAd(20001, "no fill");
                return;
            }
            ready = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(Activity activity) {
        AdSettings.post(() -> {
            if (listener == null) {
                return;
            }
            if (!ready) {
                listener.onADExposureFailed();
                return;
            }
            ready = false;
            listener.onADExposed();
            listener.onAdClose();
        });
    }

    /**
     * A fixed "0", and the bidding calls below do nothing, where the real SDK gives the ad's price
     * and reports bid results.
     */
    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }
}
