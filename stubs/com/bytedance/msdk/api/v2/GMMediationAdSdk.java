// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: initialize() makes the configuration ready and tells the waiting callbacks on the main thread.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.base.TTLoadBase;

import java.util.ArrayList;
import java.util.List;

/**
 * initialize ignores its context and config, unlike the real SDK, and only sets the loaded flag
 * and calls each callback registered so far; a callback registered later gets one posted call if
 * it is still registered.
 */
public final class GMMediationAdSdk {

    private static final List<GMSettingConfigCallback> CALLBACKS = new ArrayList<>();
    private static volatile boolean configLoaded;

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig config) {
        TTLoadBase.post(() -> {
            configLoaded = true;
            List<GMSettingConfigCallback> waiting;
            synchronized (CALLBACKS) {
                waiting = new ArrayList<>(CALLBACKS);
            }
            for (GMSettingConfigCallback callback : waiting) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        synchronized (CALLBACKS) {
            CALLBACKS.add(callback);
        }
        if (configLoaded) {
            TTLoadBase.post(() -> {
                boolean registered;
                synchronized (CALLBACKS) {
                    registered = CALLBACKS.contains(callback);
                }
                if (registered) {
                    callback.configLoad();
                }
            });
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (CALLBACKS) {
            CALLBACKS.remove(callback);
        }
    }

    public static void initUnityForBanner(Activity activity) {
    }

    public static String getSdkVersion() {
        return "stub";
    }
}
