// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), not served by any registry: a placeholder splash; showing it puts a solid "AD" view in the container and reports present, then dismissed; a tap reports a click.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {

    private final SplashInteractionListener listener;
    private boolean ready;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdSettings.post(() -> {
            if (AdSettings.noFill()) {
                listener.onAdFailed("no fill");
                return;
            }
            ready = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        if (!ready || container == null) {
            listener.onAdFailed("not ready");
            return;
        }
        ready = false;
        View view = AdSettings.placeholder(container.getContext());
        view.setOnClickListener(v -> listener.onAdClick());
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        AdSettings.post(() -> {
            listener.onAdPresent();
            listener.onAdDismissed();
        });
    }

    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    public void destroy() {
    }
}
