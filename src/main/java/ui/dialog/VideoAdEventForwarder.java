package ui.dialog;

import app.answer.ui.page.video.model.AnswerViewModel;

import adevent.AdEventDispatcher;
import adevent.AdEvents;

/**
 * Passes a video ad response, with the stored adId, to AnswerViewModel.onAdResult; show,
 * skip and bar-click events go to AdEventDispatcher with this forwarder.
 */
public final class VideoAdEventForwarder implements AdEvents.AdVideoListener {
    public final AnswerViewModel target;

    public final String adId;

    public VideoAdEventForwarder(AnswerViewModel viewModel, String str) {
        target = viewModel;
        adId = str;
    }

    @Override
    public final void onResponse(boolean z, String str) {
        target.onAdResult(adId, z, str);
    }

    @Override
    public void onVideoShow(String info) {
        AdEventDispatcher.dispatchVideoShow(this, info);
    }

    @Override
    public void onVideoSkip() {
        AdEventDispatcher.dispatchVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdEventDispatcher.dispatchAdVideoBarClick(this);
    }
}
