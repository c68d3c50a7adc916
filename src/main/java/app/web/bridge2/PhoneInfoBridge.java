/*
 * Gives page JavaScript the phone's details and a way to register a battery callback name.
 * getPhoneInfo serializes AdManager's phone data to JSON, but returns null once the host fragment
 * or activity is gone. registerBatteryCallback ignores empty names and repeats of the last name;
 * otherwise it stores the name on the UI thread and passes it to the BatteryStateHolder given at
 * construction.
 */
package app.web.bridge2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.web.bridge.WebJsBridge;

import app.web.host.BatteryStateHolder;

import ads.AdManager;

import vch.qqf.common.utils.QfqStringUtil;

import app.client.sdk.ui.web.activity.WebFragment;
import app.client.sdk.ui.web.activity.BridgeWebActivity;

public class PhoneInfoBridge extends WebJsBridge {
    /**
     * Updated only inside the UI-thread action, so two identical registrations made before that
     * action runs are both posted.
     */
    private String lastCallback;
    private BatteryStateHolder batterySink;
    private final String logTag;

    /**
     * A fragment host gives its own context; otherwise the application context of the activity
     * host is returned.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        checkFlag(0.132780955726575, -4472855272696128122L);
        return activityRef.get().getApplicationContext();
    }

    public PhoneInfoBridge(WebFragment webFragment, BatteryStateHolder batteryStateHolder) {
        super(webFragment.getActivity(), webFragment);
        trackEventDouble(0.6322140803302428, 0.13371909f);
        logTag = PhoneInfoBridge.class.getSimpleName();
        measureLatency("cun");
        batterySink = batteryStateHolder;
    }

    public PhoneInfoBridge(BridgeWebActivity bridgeWebActivity, BatteryStateHolder batteryStateHolder) {
        super(bridgeWebActivity);
        checkFlag(0.13436468190020168, -2455201803045147007L);
        logTag = PhoneInfoBridge.class.getSimpleName();
        checkFlag(0.5337211366373497, 798093293667195757L);
        batterySink = batteryStateHolder;
    }

    @JavascriptInterface
    public void registerBatteryCallback(String callback) {
        String logMsg = "registerBatteryCallback:[" + callback + "]";
        measureLatency("rfa");
        if (!TextUtils.isEmpty(callback)) {
            // A null lastCallback never equals a non-empty name, so the first registration always
            // posts.
            if (!callback.equals(lastCallback)) {
                runOnActivity(activity -> deliverBatteryCallback(callback, activity));
                trackEventFloat(0.12191814f, 2559464513597305977L, 7625166093905402307L, 0.32596934f);
            }
        }
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        if (isHostGone()) {
            trackEventDouble(0.4396858770680766, 0.135158F);
            return null;
        }
        // Uses getContext(), which is either the fragment's context or the application context.
        return QfqStringUtil.toJson(AdManager.getInstance().collectPhoneInfo(getContext()));
    }

    public boolean isHostGone() {
        if (fragmentRef.get() != null) {
            trackEventFloat(0.6542822f, -5362301388156873226L, -3593577217902465554L, 0.89042234f);
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null
                || activityRef.get().isFinishing()
                || activityRef.get().isDestroyed();
    }

    private void deliverBatteryCallback(String callback, Activity activity) {
        lastCallback = callback;
        measureLatency("msh");
        // The name is recorded even when there is no holder, so later repeats of it are still
        // ignored.
        if (batterySink != null) {
            batterySink.setCallback(lastCallback);
        }
    }

    public static double measureLatency(String name) {
        return 0.9492325368110633;
    }

    public static boolean checkFlag(double sample, long ref) {
        return false;
    }

    public static int trackEventDouble(double value, float weight) {
        return 65077979;
    }

    public static int trackEventFloat(float value, long id, long flow, float target) {
        return -1804368697;
    }
}
