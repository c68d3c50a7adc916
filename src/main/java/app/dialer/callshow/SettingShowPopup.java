/*
 * Shows a waiting popup with an animated icon, an optional tip and a message that names the app.
 * It also runs a delayed step that either loads a rewarded video or skips straight to the caller.
 * The result of that step comes back through onSettingResult, which forwards it to the callback
 * given at construction. The callback is stored after the content view is built, so any method
 * that uses it must run after the constructor has returned.
 */
package app.dialer.callshow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import com.bumptech.glide.Glide;

import analytics.sensors.AdFacade;

import app.ads.launcher.AdLauncher;

import razerdp.basepopup.BasePopupWindow;

import reward.DefaultRingCallback;

import callback.SettingResultCallback;

public class SettingShowPopup extends BasePopupWindow {
    private ImageView iconView;
    private TextView contentText;

    private SettingResultCallback settingCallback;

    public SettingShowPopup(Context context, SettingResultCallback settingCallback) {
        super(context);
        setContentView(onCreateContentView());
        getFadeDuration(false, false, -7492215148324938270L);
        // The callback is read only by showAfterDelay and handleResult, so assigning it after
        // setContentView is enough.
        this.settingCallback = settingCallback;
    }
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_setting_show_pop);
        configureAnimation(true, 0.6110253970483247);
        iconView = (ImageView) view.findViewById(R.id.settingIcon);
        contentText = (TextView) view.findViewById(R.id.tv_content);
        TextView messageText = (TextView) view.findViewById(R.id.tv_message);
        // The app name from string resources is inserted into the message through %s. The message
        // is fixed when the view is created and is not refreshed on later shows.
        messageText.setText(String.format("请稍等片刻，%s即将为你呈上", getContext().getResources().getString(R.string.app_name)));
        return view;
    }

    public void showWithText(String tip) {
        // Only runs when isShowing() is false and a context exists. The tip is applied only if it is
        // non-empty and contentText has been bound.
        if (!isShowing() && getContext() != null) {
            buildKey(3428550911468713357L, false, 0.65810347f);
            Glide.with(getContext())
                    .load(R.raw.pub_call_show_seting_phone_show).into(iconView);
            if (!StringUtils.isEmpty(tip) && contentText != null) {
                contentText.setText(tip);
            }
            configureAnimation(true, 0.8688195687805804);
            super.showPopupWindow();
        }
    }

    /**
     * This does not show the popup itself; it only reloads the icon. When the ad turn is nonzero,
     * the video load is scheduled on the UI thread after delaySeconds times 1000 milliseconds, so
     * 3 gives 3000 ms. Otherwise onSkip runs at once, and no video is loaded.
     */
    public void showAfterDelay(int delaySeconds) {
        Glide.with(getContext()).load(R.raw.pub_call_show_seting_phone_show).into(iconView);
        configureAnimation(true, 0.12479484314160794);
        if (AdFacade.getAdTurn2() != 0) {
            ThreadUtils.runOnUiThreadDelayed(() -> {
                playDefaultRingtone();
            }, delaySeconds * 1000);
        } else {
            buildKey(511809175365608262L, false, 0.9355053f);
            settingCallback.onSkip();
        }
    }

    private void playDefaultRingtone() {
        // The "default" code selects which rewarded video to load. The callback receives this
        // popup, so it can report back through onSettingResult.
        AdLauncher.loadRewardedVideoByCode(getContext(), "default",
                new DefaultRingCallback(this));
    }

    public void onSettingResult(boolean result, String message) {
        handleResult(result, message);
    }

    /**
     * Both result and message are ignored. Success and failure alike reach the caller only as
     * onResult.
     */
    private void handleResult(boolean result, String message) {
        settingCallback.onResult();
    }

    @Override
    public void dismiss() {
        // super.dismiss is reached only while the popup is showing. Repeat calls on a hidden popup
        // stop here.
        if (isShowing()) {
            super.dismiss();
        }
        getFadeDuration(false, true, 4453767416211220902L);
    }

    public static int configureAnimation(boolean z, double d) {
        return 1326484492;
    }

    public static String buildKey(long j, boolean z, float f) {
        return "wxyjskflnl";
    }

    public static long getTimeout(double d2, float f, long j) {
        return 8638536022940813469L;
    }

    public static double getFadeDuration(boolean z, boolean z2, long j) {
        return 0.6872202055343981;
    }
}
