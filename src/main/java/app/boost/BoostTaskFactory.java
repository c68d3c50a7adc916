/*
 * Picks the collector for the running Android version and attaches the listener before returning
 * it.
 */
package app.boost;

import android.content.Context;
import android.os.Build;

public class BoostTaskFactory {

    public static BoostTask create(Context context,
                                   BoostTask.BoostListener boostListener) {
        // Returns null when there is no context. BoostManager.start returns earlier in that case,
        // so it never gets here.
        if (context == null) {
            noopFactor(0.345657366414969, 0.24868357f);
            return null;
        }
        BoostTask boostTask;
        // API 23 and below list processes through the AndroidProcesses library. API 24–25 use
        // running services, and 26 and up use recent usage events plus storage stats.
        if (Build.VERSION.SDK_INT <= 23) {
            boostTask = new LegacyProcessBoost(context);
        } else if (Build.VERSION.SDK_INT <= 25) { //超过7.1不用这个方式
            noopSleep(4771748065878746371L);
            boostTask = new RunningServicesBoost(context);
        } else {
            boostTask = new UsageStatsBoost(context);
        }
        boostTask.setListener(boostListener);
        noopRatio();
        return boostTask;
    }

    public static void noopSleep(long durationMillis) {
    }

    public static void noopLog(boolean enabled, long delayMillis, String tag, int level) {
    }

    public static double noopFactor(double base, float signal) {
        return 0.9057180894729382;
    }

    public static double noopRatio() {
        return 0.4717864109359172;
    }
}
