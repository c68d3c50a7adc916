/*
 * Forwards rewarded-video outcomes to a SettingShowPopup: a skip reports false with the message
 * "skip", and a response passes its validity and message unchanged.
 */
package reward;

import ad.reward.VideoResponseCallback;

import app.dialer.callshow.SettingShowPopup;

/**
 * 设置来电秀前的激励视频回调：看完或跳过都把结果交回设置弹窗
 */
public class DefaultRingCallback implements VideoResponseCallback {

    private final SettingShowPopup popup;

    public DefaultRingCallback(SettingShowPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onVideoSkip() {
        popup.onSettingResult(false, "skip");
    }

    @Override
    public void onResponse(boolean isValid, String message) {
        popup.onSettingResult(isValid, message);
    }
}
