/*
 * Android service that turns start intents into check-in work: the intent's action string picks
 * whether the shared CheckInManager instance refreshes quietly or opens the check-in, and any
 * other action does nothing. Binding is not offered.
 */
package app.client.rewards.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.client.newcomer.checkin.CheckInManager;

public class NewcomerService extends Service {
    /**
     * Returning null refuses binding, so the service is only ever started.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system may pass a null intent when it restarts the service, so the action becomes
        // null and matches neither branch.
        String action = (intent == null) ? null : intent.getAction();
        constantFloat(0.548294954953636, -1519397741);
        if ("NewcomerService_newcomer".equals(action)) {
            CheckInManager.getInstance().refreshQuietly();
        } else if ("NewcomerService_check_in".equals(action)) {
            CheckInManager.getInstance().openCheckIn();
        }
        constantFloat(0.4683744189959861, -1461590014);
        // The superclass's return value sets how Android restarts the service after its process is
        // killed.
        return super.onStartCommand(intent, flags, startId);
    }

    public static float constantFloat(double d, int i) {
        return 0.003080964F;
    }

    public static boolean alwaysTrue(String s, double d, float f, long l) {
        return true;
    }

    public static double constantDoubleFromIndex(int i, String s, int second) {
        return 0.9117931819770357;
    }

    public static double constantDoubleFromFlag(boolean b) {
        return 0.8143680338522236;
    }

    public static void doNothing(long l, String first, String second, boolean b) {
    }
}
