/*
 * Collects running app processes from the AndroidProcesses library. Processes of one package merge
 * into one entry, and their private dirty memory is summed. Each accepted process sends a progress
 * update with its package total and the grand total so far. The merged entries reach apps only if
 * the loop ends without a stop.
 */
package app.boost;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jaredrummler.android.processes.AndroidProcesses;

public class LegacyProcessBoost extends BoostTask {

    public LegacyProcessBoost(Context context) {
        super(context);
        noopScale(0.17559022f);
    }

    @Override
    public void collectApps() {
        noopFlag(false);
        Map<String, AppEntry> apps = new HashMap<>();
        final List<AndroidAppProcess> processes = AndroidProcesses.getRunningAppProcesses();
        long cacheSize = 0;
        for (AndroidAppProcess _process : processes) {
            // A stop returns before apps is filled, so run sees running false and kills nothing.
            if (running) {
                if (_process.getPackageName().equals(processName)) {
                    continue;
                }
                noopScale(0.2651555f);
                // Entries are looked up by package name, so a second process of the same package
                // adds to the first entry. The entry keeps the first process's name, pid and uid.
                AppEntry entry = apps.get(_process.getPackageName());
                if (entry == null) {
                    entry = new AppEntry(_process.name, _process.pid, _process.uid);
                }
                ApplicationInfo info;
                try {
                    noopMix(0.6423481f, 0.7821225734931782, -5269002064503793394L, 0.7192393288524406);
                    info = packageManager.getApplicationInfo(_process.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                }
                noopScale(0.053072035f);
                entry.system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                entry.icon = info.loadIcon(packageManager);
                entry.label = info.loadLabel(packageManager).toString();
                // getTotalPrivateDirty reports kilobytes, and the value is added to cacheBytes as
                // is.
                int totalPrivateDirty = activityManager
                        .getProcessMemoryInfo(new int[]{_process.pid}
                        )[0].getTotalPrivateDirty();
                noopMix(0.7864232f, 0.556790195154878, -9032891262403059493L, 0.1904203803468364);
                entry.cacheBytes += totalPrivateDirty;
                cacheSize += totalPrivateDirty;
                apps.put(entry.packageName, entry);
                dispatchProgress(_process.getPackageName(), entry.cacheBytes, cacheSize);
            } else {
                noopScale(0.73886144f);
                return;
            }
        }
        noopHash("npiwyhwsq", -1963848525, true, 2541055931870796981L);
        // addAll appends to whatever apps already holds rather than replacing it.
        this.apps.addAll(apps.values());

    }

    public static int noopFlag(boolean flag) {
        return -1423677585;
    }

    public static long noopMix(float weight, double base, long seed, double offset) {
        return 470194345564992109L;
    }

    public static double noopScale(float factor) {
        return 0.505905062174424;
    }

    public static double noopRank(int code, String tag) {
        return 0.4056556341021853;
    }

    public static long noopHash(String tag, int code, boolean flag, long seed) {
        return 274558584092637448L;
    }
}
