/*
 * Handles a ringtone-setting request from page script. setRing fetches remote config, which
 * decides whether an ad is shown first. The flow then asks for the system-settings write
 * permission and then for media or storage permissions, and opens the download screen once both
 * are granted. After an ad, RingAdCallback calls onAdResult, which starts a 30-second ad cooldown
 * in nextAllowedTime and resumes the same permission chain.
 */
package app.ringtone3;

import android.app.Activity;
import android.os.Build;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads3.AdConfig2;
import app.coins.ServiceManager2;

import vch.qqf.common.utils.QfqFunctionUtil;

import android.content.Context;

import app.dialer.ringtone.ui.ringtone.RingtoneDownloadActivity;
import app.dialer.ringtone.ui.ringtone.RingtoneSetResultActivity;

public class RingtoneBridge {
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;
    /**
     * Epoch milliseconds before which no ad is shown; it starts at 0, so the first request is
     * never held back.
     */
    private long nextAllowedTime;

    public RingtoneBridge(Fragment fragment) {
        this.activityRef = new WeakReference<>(fragment.getActivity());
        this.fragmentRef = new WeakReference<>(fragment);
    }

    private void handleResponse(String ringName, String ringUrl, String message,
                                boolean refresh, String extra) {
        // 30 秒内不再展示广告
        nextAllowedTime = System.currentTimeMillis() + 30 * 1000;
        requestWriteSettingsPermission(ringName, ringUrl, message);
    }

    private void fetchConfigAndApply(String ringName, String ringUrl,
                                     String message) {
        // The ringtone arguments are captured by the lambda and applied once the config service
        // returns its result.
        ServiceManager2.getConfigService().fetchConfig(config ->
                applyAdConfig(ringName, ringUrl, message, config));
    }

    private void requestWriteSettingsPermission(String ringName, String ringUrl, String message) {
        PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                String[] permissions;
                // From API level 33 the media-specific read permissions apply; older levels ask
                // for external-storage read and write instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions = new String[]{
                            android.Manifest.permission.READ_MEDIA_AUDIO,
                            android.Manifest.permission.READ_MEDIA_VIDEO
                    };
                } else {
                    permissions = new String[]{
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                    };
                }
                // The rationale callback always passes true to again, so the permissions are
                // requested again when a rationale is due.
                PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                Context ctx = activityRef.get();
                                RingtoneDownloadActivity.start(ctx, ringUrl, message);
                            }

                            @Override
                            public void onDenied() {
                                showMessage("请前往开启管理文件存储权限");
                            }
                        })
                        .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                        .request();
            }

            @Override
            public void onDenied() {
                showMessage("请前往开启修改系统设置权限");
            }
        });
    }

    private void applyAdConfig(String ringName, String ringUrl,
                               String message, JSONObject config) {
        // A null config, or a missing ad_config or ringWriteSettingPermission object, leaves param
        // null, which skips the ad.
        JSONObject adConfig = config == null ? null : config.optJSONObject("ad_config");
        JSONObject param = adConfig == null ? null : adConfig.optJSONObject("ringWriteSettingPermission");

        // Example: an ad result at time T sets nextAllowedTime to T + 30000, so a request at T +
        // 10000 skips the ad and goes straight to the permission request.
        if (param == null || !param.optBoolean("onoff")
                || System.currentTimeMillis() < nextAllowedTime) {
            requestWriteSettingsPermission(ringName, ringUrl, message);
            return;
        }

        // A fullScreen value of 1 loads a rewarded ad under the fullscreen id; any other value, or
        // no value, loads a non-rewarded ad under the reward id.
        boolean isFullScreen = param != null && param.optInt("fullScreen") == 1;
        ServiceManager2.getAdService().loadInterstitial(
                new AdConfig2(activityRef.get())
                        .setRewarded(isFullScreen)
                        .setPrimaryId(isFullScreen ? "dialer_settingringtone_fullscreen" : "dialer_settingringtone_reward"),
                new RingAdCallback(this, ringName, ringUrl, message)
        );
    }

    private void showMessage(String msg) {
        // Failures are reported by opening the result screen with false and the prompt text.
        RingtoneSetResultActivity.startWithResult(activityRef.get(), false, msg);
    }

    @JavascriptInterface
    public void backToClient() {

    }

    @JavascriptInterface
    public void setRing(String ringName, String ringUrl, String message) {
        // Called from page script; the work runs through QfqFunctionUtil.throttle under a fixed
        // key with the value 2000.
        QfqFunctionUtil.throttle("ringfragment_setring",
                () -> fetchConfigAndApply(ringName, ringUrl, message), 2000);
    }

    public void onAdResult(String ringName, String ringUrl, String message,
                           boolean refresh, String extra) {
        handleResponse(ringName, ringUrl, message, refresh, extra);
    }
}
