package ui.dialog;

import app.answer.ui.page.video.model.AnswerViewModel;

import adevent.AdEvents;
import adevent.AdEventDispatcher;

/**
 * Passes the response flag, with the stored adId, to AnswerViewModel.onVideoAdResult; show, click and
 * error events go to AdEventDispatcher with this forwarder.
 */
public final class AdCallbackForwarder implements AdEvents.AdCallback {
    public final AnswerViewModel target;

    public final String adId;

    public AdCallbackForwarder(AnswerViewModel viewModel, String str) {
        target = viewModel;
        adId = str;
    }

    @Override
    public final void onResponse(boolean z) {
        target.onVideoAdResult(adId, z);
    }

    @Override
    public void onAdShow() {
        AdEventDispatcher.dispatchAdShow(this);
    }

    @Override
    public void onAdClicked() {
        AdEventDispatcher.dispatchAdClicked(this);
    }

    @Override
    public void onError(int i, String str) {
        AdEventDispatcher.dispatchError(this, i, str);
    }
}
