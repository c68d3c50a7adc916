/*
 * Adapts an AdEvents.AdCallback for a BaseSplashActivity: click, show and error events go to
 * AdEventDispatcher with this listener as the source, and only the final response reaches the
 * activity.
 */
package app.ads4;

import adevent.AdEvents;
import adevent.AdEventDispatcher;

import app.host.main.ui.base.BaseSplashActivity;

/** 广告事件侦听 */
public final class AdEventListener implements AdEvents.AdCallback {
    public final BaseSplashActivity target;

    public AdEventListener(BaseSplashActivity target) {
        this.target = target;
    }

    @Override
    public void onAdClicked() {
        // Click, show and error are only tracked through AdEventDispatcher.
        AdEventDispatcher.dispatchAdClicked(this);
    }

    @Override
    public void onAdShow() {
        AdEventDispatcher.dispatchAdShow(this);
    }

    @Override
    public void onError(int code, String message) {
        AdEventDispatcher.dispatchError(this, code, message);
    }

    @Override
    public final void onResponse(boolean result) {
        // The result passes unchanged to onAdClosed. The constructor does not check target, so a
        // null target fails here.
        target.onAdClosed(result);
    }
}
