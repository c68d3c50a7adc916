package app.ads4;

import ad.event.AdEvents;
import ad.event.AdUtils;

import app.splash.SplashAdCallback;

/** 广告事件侦听（另一种实现） */
public final class AdEventListenerAlt implements AdEvents.AdCallback {
    public final SplashAdCallback target;

    public AdEventListenerAlt(SplashAdCallback target) {
        this.target = target;
    }

    @Override
    public void onAdClicked() {
        // Click, show and error are only tracked through AdUtils.
        AdUtils.trackClick(this);
    }

    @Override
    public void onAdShow() {
        AdUtils.trackShow(this);
    }

    @Override
    public void onError(int code, String message) {
        AdUtils.trackError(this, code, message);
    }

    @Override
    public final void onResponse(boolean result) {
        // Only the response reaches target, as onClosed.
        target.onClosed(result);
    }
}
