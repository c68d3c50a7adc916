/*
 * Routes events the same way as AdEventListener, but the final response goes to a SplashAdCallback
 * instead of an activity. Click, show and error events go to AdEventDispatcher with this listener
 * as the source.
 */
package app.ads4;

import adevent.AdEvents;
import adevent.AdEventDispatcher;

import app.splash.SplashAdCallback;

/** 广告事件侦听（另一种实现） */
public final class AdEventListenerAlt implements AdEvents.AdCallback {
    public final SplashAdCallback target;

    public AdEventListenerAlt(SplashAdCallback target) {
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
        // The boolean result is forwarded unchanged to target.onClosed, so target must be non-null
        // by the time the response arrives.
        target.onClosed(result);
    }
}
