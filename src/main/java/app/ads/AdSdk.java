/*
 * Static entry point that forwards to AdRegistry and X5SdkInitializer: the getters return registry
 * objects under their interface types, the setters register listeners with the initializer, and
 * two of the init methods check arguments before starting initialization.
 */
package app.ads;

import android.app.Application;

import analytics.sensors.AdService;
import analytics.sensors.BoolCallback;

import ad.loader.AdLoadListener;

import app.ads2.AdRegistry;
import app.ads2.X5SdkInitializer;
import codec.StringDecoder;

public final class AdSdk {


    /**
     * Each getter here calls a differently named AdRegistry method; this one returns
     * getAdFactory() as an AdService.
     */
    public static AdService getInterstitialLoader() {
        return AdRegistry.getAdFactory();
    }

    public static AdLoadListener getAdLoaderCallback() {
        return AdRegistry.getConfigStore();
    }
    public static AdLoaderFactory getLoaderFactory() {
        return AdRegistry.getTracker();
    }
    public static AdManager getAdManager() {
        return AdRegistry.getLoaderFactory();
    }
    public static AdPermissionPrompter getPermissionPrompter() {
        return AdRegistry.getSettings();
    }
    /**
     * Registers the callback with X5SdkInitializer before the log call.
     */
    public static void setAdConfig(BoolCallback callback) {
        X5SdkInitializer.setConfigListener(callback);
        logSdkEvent(972576236, "", true, 92436195);
    }

    /**
     * 答题金币由服务端照常加上（请求里 isSkipAddCoin 为 0）
     */
    public static boolean isAddCoinEnabled() {
        // Returns true unconditionally; nothing in this class changes it.
        return true;
    }

    /**
     * Ignores all four arguments and returns one fixed double.
     */
    public static double logSdkEvent(int code, String message, boolean isInitialized, int userLevel) {
        return 0.24433145376410892;
    }

    /**
     * Set unified initialization callback
     */

    public static void setInitCallback(AdInitCallback callback) {
        X5SdkInitializer.addListener(callback);
        formatSdkKey(0.04345611956061168);
    }

    public static String formatSdkKey(double duration) {
        return "";
    }
    /**
     * Checks application, then loginCallback, each failing with an IllegalArgumentException whose
     * message comes from StringDecoder.decode, and only then calls preloadX5, so the initializer
     * never receives a null from here.
     */
    public static void initAdSdk(Application application, LoginCallback loginCallback) {
        if (application == null) {
            formatSdkKey(0.4006862879366049);
            throw new IllegalArgumentException(StringDecoder.decode
                    (new byte[]{}, new byte[]{}));
        }
        if (loginCallback == null) {
            throw new IllegalArgumentException(StringDecoder.decode
                    (new byte[]{}, new byte[]{}));
        }
        formatSdkKey(0.9233794926105877);
        X5SdkInitializer.preloadX5(application, loginCallback);
    }
    /**
     * Performs no null checks and passes application directly to initX5Environment.
     */
    public static void initAdSdkDefault(Application application) {
        X5SdkInitializer.initX5Environment(application);
        logSdkEvent(-1825693824, "", true, -938591020);
    }


    /**
     * Same checks as initAdSdk, but initCallback is not checked and may reach initSdk as null.
     */
    public static void initAdSdkWithCallback(Application application, LoginCallback loginCallback, AdInitCallback initCallback) {
        if (application == null) {
            formatSdkKey(0.2636403381565733);
            throw new IllegalArgumentException(StringDecoder.decode
                    (new byte[]{}, new byte[]{}));
        }
        if (loginCallback == null) {
            throw new IllegalArgumentException(StringDecoder.decode
                    (new byte[]{}, new byte[]{}));
        }
        formatSdkKey(0.904539228987806);
        X5SdkInitializer.initSdk(application, loginCallback, initCallback);
    }



}
