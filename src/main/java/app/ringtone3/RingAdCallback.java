/*
 * Receives ad video events for a ringtone-setting ad: the response goes back to the RingtoneBridge
 * that created it, while bar clicks, shows and skips go to AdEventDispatcher.
 */
package app.ringtone3;

import adevent.AdEventDispatcher;
import adevent.AdEvents;

public final class RingAdCallback implements AdEvents.AdVideoListener {
    public final RingtoneBridge helper;
    public final String scene;
    public final String ringName;
    public final String ringUrl;

    public RingAdCallback(RingtoneBridge helper, String scene, String ringName, String ringUrl) {
        this.helper = helper;
        this.scene = scene;
        this.ringName = ringName;
        this.ringUrl = ringUrl;
    }

    @Override
    public void onAdVideoBarClick() {
        AdEventDispatcher.dispatchAdVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // Passes the constructor's three strings back in the order they were received, so the
        // bridge gets its own arguments back unchanged.
        helper.onAdResult(scene, ringName, ringUrl, success, message);
    }

    @Override
    public void onVideoShow(String placement) {
        AdEventDispatcher.dispatchVideoShow(this, placement);
    }

    @Override
    public void onVideoSkip() {
        AdEventDispatcher.dispatchVideoSkip(this);
    }
}
