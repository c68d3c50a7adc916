// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink), not served by any registry: a placeholder interstitial; showing it reports show and close, in that order.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;

public class ATInterstitial {

    private final String placementId;
    private ATInterstitialExListener listener;
    private ATAdInfo loaded;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATSDK.post(() -> {
            AdError error = ATSDK.noFill();
            if (error != null) {
                if (listener != null) {
                    listener.onInterstitialAdLoadFail(error);
                }
                return;
            }
            loaded = new ATAdInfo(placementId);
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return loaded != null;
    }

    public List<ATAdInfo> checkValidAdCaches() {
        List<ATAdInfo> caches = new ArrayList<>();
        if (loaded != null) {
            caches.add(loaded);
        }
        return caches;
    }

    /**
     * Close is reported straight after show, in the same posted task, whereas the real SDK reports
     * close only when the user dismisses the interstitial.
     */
    public void show(Activity activity) {
        ATSDK.post(() -> {
            if (listener == null) {
                return;
            }
            ATAdInfo info = loaded;
            if (info == null) {
                listener.onInterstitialAdVideoError(new AdError("20002", "not ready"));
                return;
            }
            loaded = null;
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdClose(info);
        });
    }
}
