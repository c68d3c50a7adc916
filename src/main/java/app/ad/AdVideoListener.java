/*
 * Bridges ad video callbacks to a check-in result popup: a video response closes the popup, while
 * bar clicks, shows and skips go to the shared dispatcher with this listener as the source.
 */
package app.ad;

import adevent.AdEventDispatcher;
import adevent.AdEvents;

import app.core.newcomer.ui.reward.CheckinResultPopup;

public final class AdVideoListener implements AdEvents.AdVideoListener {

    public final CheckinResultPopup target;
    public final String slotId;

    public AdVideoListener(CheckinResultPopup target, String slotId) {
        this.target = target;
        this.slotId = slotId;
    }

    @Override
    public final void onResponse(boolean isVideoSuccessed, String unitId) {
        // Adds the slot id given at construction to the success flag and unit id.
        target.dismissWithData(slotId, isVideoSuccessed, unitId);
    }

    @Override
    public void onAdVideoBarClick(){
        AdEventDispatcher.dispatchAdVideoBarClick(this);
    }

    @Override
    public void onVideoShow(String adSource){
        AdEventDispatcher.dispatchVideoShow(this, adSource);
    }

    @Override
    public void onVideoSkip(){
        AdEventDispatcher.dispatchVideoSkip(this);
    }

}
