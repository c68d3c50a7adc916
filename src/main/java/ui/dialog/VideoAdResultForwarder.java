/*
 * Forwards a video ad response, together with the adId given at construction, to
 * AnswerViewModel.onAdResultFromReward. Show, skip and bar-click events go to AdEventDispatcher,
 * with this forwarder passed as the source.
 */
package ui.dialog;

import app.answer.ui.page.video.model.AnswerViewModel;

import adevent.AdEventDispatcher;
import adevent.AdEvents;

public final class VideoAdResultForwarder implements AdEvents.AdVideoListener {
    public final AnswerViewModel target;

    public final String adId;

    public VideoAdResultForwarder(AnswerViewModel viewModel, String str) {
        target = viewModel;
        adId = str;
    }

    @Override
    public final void onResponse(boolean z, String str) {
        target.onAdResultFromReward(adId, z, str);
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
