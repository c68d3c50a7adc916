/*
 * Full-screen video listener for the check-in result popup. On any response it dismisses the popup
 * with the stored code, passing false and null regardless of result or message; other video events
 * use the AdEvents defaults.
 */
package adlistener;

import adevent.AdEvents;

import app.core.newcomer.ui.reward.CheckinResultPopup;

/**
 * 签到结果弹窗关闭时的全屏视频回调：视频结束（无论成败）后带上结果码关闭弹窗。
 */
public class AdVideoListener implements AdEvents.AdVideoListener {

    private final CheckinResultPopup popup;
    private final String code;

    public AdVideoListener(CheckinResultPopup popup, String code) {
        this.popup = popup;
        this.code = code;
    }

    @Override
    public void onResponse(boolean result, String message) {
        popup.dismissWithData(code, false, null);
    }
}
