/*
 * Passes an interstitial ad's outcome to the newcomer reward dialog. A response passes its result
 * through, an error closes the dialog with false, and show and click events are ignored.
 */
package callback;

import adevent.AdEvents;

import com.telrevo.newcomer.ui.NewcomerRewardDialog;

/**
 * 新人礼弹窗关闭时的插屏回调：广告结束（或失败）后关闭弹窗。
 */
public class CloseActionListener implements AdEvents.AdCallback {

    private final NewcomerRewardDialog dialog;

    public CloseActionListener(NewcomerRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean result) {
        dialog.finishWithResult(result);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(int code, String message) {
        dialog.finishWithResult(false);
    }
}
