// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink), not served by any registry: a placeholder splash; showing it puts a solid "AD" view in the container and reports show, then dismiss; a tap reports a click.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;

public class ATSplashAd {

    private final String placementId;
    private final ATSplashExListener listener;
    private ATAdInfo loaded;

    /**
     * Ignores the fetch timeout, so onAdLoadTimeout never fires here, unlike the real SDK.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout,
                      String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        ATSDK.post(() -> {
            AdError error = ATSDK.noFill();
            if (error != null) {
                listener.onNoAdError(error);
                return;
            }
            loaded = new ATAdInfo(placementId);
            listener.onAdLoaded(false);
        });
    }

    public List<ATAdInfo> checkValidAdCaches() {
        List<ATAdInfo> caches = new ArrayList<>();
        if (loaded != null) {
            caches.add(loaded);
        }
        return caches;
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = loaded;
        if (info == null || container == null) {
            listener.onNoAdError(new AdError("20002", "not ready"));
            return;
        }
        loaded = null;
        View view = ATSDK.placeholder(container.getContext());
        view.setOnClickListener(v -> listener.onAdClick(info));
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Dismiss follows show at once, with no countdown or skip as in the real splash.
        ATSDK.post(() -> {
            listener.onAdShow(info);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }
}
