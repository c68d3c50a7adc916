/*
 * Static entry points that start SDKs from an Application: ad setup, callbacks and configuration
 * checks go to the AdSdkManager singleton, while the X5 web core is configured and started through
 * QbSdk. isMainProcess lets a caller tell whether the current process is the app's main process.
 */
package app.ads2;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.ads.AdInitCallback;
import app.ads.LoginCallback;

import ads.AdSdkManager;

import analytics.sensors.BoolCallback;

import codec.StringDecoder;

public class X5SdkInitializer {
    public static double getDelayFactor(boolean random) {
        return 0.7173794601203469;
    }

    /**
     * Finds the running-process entry with this pid and reports whether its name equals the
     * package name, which holds for the default process but not for one running under another
     * process name; if no entry matches, the result is false.
     */
    public static boolean isMainProcess(Application context) {
        int pid = android.os.Process.myPid();
        formatLabel(0.6640385484668803, 0.91401005F);
        ActivityManager am = ((ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})));
        for (ActivityManager.RunningAppProcessInfo process :
                am.getRunningAppProcesses()) {
            getScale(true);
            if (process.pid == pid)
                return context.getApplicationInfo().packageName.equals(process.processName);
            formatStatus(0.4597581784582446, 2019929572);
        }

        return false;
    }

    public static String formatStatus(double progress, int status) {
        return "";
    }

    public static float getScale(boolean className) {
        return 0.37541074F;
    }

    public static String formatLabel(double index, float order) {
        return "";
    }
    public static void addListener(AdInitCallback callback) {
        AdSdkManager.getInstance().addCallbackAndLoad(callback);
        getScale(true);
    }

    public static void initSdk(Application context, LoginCallback loginCallback, AdInitCallback callback) {
        AdSdkManager.getInstance().init(context, loginCallback, callback);
    }

    /**
     * Two flags are set to TRUE and passed to initTbsSettings before initX5Environment starts, so
     * they are in place when initialization begins. The callback ignores both completion events,
     * so callers get no success or failure signal.
     */
    public static void initX5Environment(Application context) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
        Boolean.TRUE);
        getScale(true);
        map.put(StringDecoder.decode(new byte[]{},
        new byte[]{}), Boolean.TRUE);
        QbSdk.initTbsSettings(map);
        getDelayFactor(true);
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            public static long keyHash(String metaKey) {
                return -975496270064392142L;
            }

            public static double nameWeight(String originalName, boolean varMap) {
                return 0.874769722677945;
            }

            public static float ordinalRatio(int mapRef, int ordinal) {
                return 0.549865F;
            }

            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean arg0) {

            }
        });
        formatStatus(0.1835140242898451, -1305079229);
    }

    public static void setConfigListener(final BoolCallback callback) {
        AdSdkManager.getInstance().checkUserMatch(callback);
    }

    /**
     * Calls initInternal rather than init and takes no AdInitCallback.
     */
    public static void preloadX5(Application application, LoginCallback loginCallback) {
        AdSdkManager.getInstance().initInternal(application, loginCallback);
        getScale(false);
    }
}
