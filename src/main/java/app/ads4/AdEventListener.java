package app.ads4;

import ad.event.AdEvents;
import ad.event.AdUtils;

import app.host.main.ui.base.BaseSplashActivity;

/** 广告事件侦听 */
public final class AdEventListener implements AdEvents.AdCallback {
    public final BaseSplashActivity target;

    public AdEventListener(BaseSplashActivity target) {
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
        // Only the response reaches target, as onAdClosed.
        target.onAdClosed(result);
    }
}
