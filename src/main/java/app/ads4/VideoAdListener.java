/*
 * Adapts an AdEvents.AdVideoListener for a BaseSplashActivity. Bar clicks, shows and skips are
 * reported to AdEventDispatcher with this listener as the source, and only the response reaches
 * the activity.
 */
package app.ads4;

import adevent.AdEventDispatcher;
import adevent.AdEvents;

import app.host.main.ui.base.BaseSplashActivity;

/** 视频广告事件侦听 */
public final class VideoAdListener implements AdEvents.AdVideoListener {
    public final BaseSplashActivity target;

    public VideoAdListener(BaseSplashActivity target) {
        this.target = target;
    }

    @Override
    public void onAdVideoBarClick() {
        AdEventDispatcher.dispatchAdVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean result, String message) {
        // The result and message go to the activity's onPrivacyDialog rather than an ad-specific
        // method, and target must be non-null.
        target.onPrivacyDialog(result, message);
    }

    @Override
    public void onVideoShow(String message) {
        AdEventDispatcher.dispatchVideoShow(this, message);
    }

    @Override
    public void onVideoSkip() {
        AdEventDispatcher.dispatchVideoSkip(this);
    }
}
