/*
 * Adapts an AdEvents.AdVideoListener for a SplashAdCallback: bar clicks, video shows and skips go
 * to AdEventDispatcher with this listener as the source, while the response flag and message go to
 * the callback.
 */
package app.ads4;

import adevent.AdEventDispatcher;
import adevent.AdEvents;

import app.splash.SplashAdCallback;

/** 视频广告事件侦听 */
public final class RewardVideoListener implements AdEvents.AdVideoListener {
    public final SplashAdCallback target;

    public RewardVideoListener(SplashAdCallback target) {
        this.target = target;
    }

    @Override
    public void onAdVideoBarClick() {
        AdEventDispatcher.dispatchAdVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean result, String message) {
        // Both arguments pass through unchanged to onVideoResponse.
        target.onVideoResponse(result, message);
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
