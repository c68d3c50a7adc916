package app.web.bridge2;

import adevent.AdEvents;
import adevent.AdEventDispatcher;

/**
 * Bridges ad video events. The response goes back to the owning bridge; the other events are
 * handed to AdEventDispatcher with this adapter.
 */
public final class AdVideoCallbackAdapter implements AdEvents.AdVideoListener {
    public final BaseAdWebBridge owner;

    public AdVideoCallbackAdapter(BaseAdWebBridge bridge) {
        this.owner = bridge;
    }

    @Override
    public void onVideoSkip() {
        AdEventDispatcher.dispatchVideoSkip(this);
    }

    @Override
    public void onVideoShow(String adSource) {
        AdEventDispatcher.dispatchVideoShow(this, adSource);
    }

    @Override
    public void onAdVideoBarClick() {
        AdEventDispatcher.dispatchAdVideoBarClick(this);
    }

    /**
     * Final, so the result always reaches the owner's onAdResponse.
     */
    @Override
    public final void onResponse(boolean success, String message) {
        owner.onAdResponse(success, message);
    }
}
