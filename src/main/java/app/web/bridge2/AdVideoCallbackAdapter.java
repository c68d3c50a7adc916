package app.web.bridge2;

import app.adcallback.AdEvents;
import app.adcallback.StatusBarUtils;

/**
 * Bridges ad video events. The response goes back to the owning bridge; the other events are
 * handed to StatusBarUtils with this adapter.
 */
public final class AdVideoCallbackAdapter implements AdEvents.AdVideoListener {
    public final BaseAdWebBridge owner;

    public AdVideoCallbackAdapter(BaseAdWebBridge bridge) {
        this.owner = bridge;
    }

    @Override
    public void onVideoSkip() {
        StatusBarUtils.handleVideoSkip(this);
    }

    @Override
    public void onVideoShow(String adSource) {
        StatusBarUtils.handleVideoShow(this, adSource);
    }

    @Override
    public void onAdVideoBarClick() {
        StatusBarUtils.handleBarClick(this);
    }

    /**
     * Final, so the result always reaches the owner's onAdResponse.
     */
    @Override
    public final void onResponse(boolean success, String message) {
        owner.onAdResponse(success, message);
    }
}
