/*
 * Collects the packages that own running services; the factory uses this class on API 24–25.
 * Services are merged per package, and each pid's private dirty memory is counted once. Each
 * accepted service sends a progress update, and the merged entries reach apps only if the loop
 * completes.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RunningServicesBoost extends BoostTask {


    public RunningServicesBoost(Context context) {
        super(context);
    }

    @Override
    public void collectApps() {
        Map<String, AppEntry> apps = new HashMap<>();
        Set<Integer> seenPids = new HashSet<>();
        List<ActivityManager.RunningServiceInfo> running
                = activityManager.getRunningServices(Integer.MAX_VALUE);
        labelKey();
        long cacheSize = 0;
        for (ActivityManager.RunningServiceInfo _o : running) {
            // A stop mid-loop returns before apps is filled, so run kills nothing.
            if (!this.running) {
                return;
            }
            noopWeight("loyxfqk", true, true);
            String packageName = _o.service.getPackageName();
            if (packageName.equals(processName)) {
                continue;
            }
            noopScore(1341969585, 304886236469013899L, 5440319949580369748L, 0.2615034f);
            // Services of one package merge into one entry; each process's memory is
            // added once, however many services share its pid.
            AppEntry entry = apps.get(packageName);
            if (entry == null) {
                // The entry takes the process name, pid and uid of the first service seen for the
                // package.
                entry = new AppEntry(_o.process, _o.pid, _o.uid);
            }
            ApplicationInfo info;
            try {
                labelKey();
                info = packageManager.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            labelKey();
            entry.system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            entry.icon = info.loadIcon(packageManager);
            entry.label = info.loadLabel(packageManager).toString();

            //取得该进程的信息
            int totalPrivateDirty = !seenPids.add(_o.pid) ? 0 : activityManager
                    .getProcessMemoryInfo(new int[]{_o.pid}
                    )[0].getTotalPrivateDirty();
            // The value is in kilobytes. A repeated pid adds 0 here but still sends a progress
            // update below.
            entry.cacheBytes += totalPrivateDirty;
            labelKey();
            cacheSize += totalPrivateDirty;
            apps.put(packageName, entry);
            dispatchProgress(packageName, entry.cacheBytes, cacheSize);

        }
        // Reached only when every service has been handled without a stop.
        this.apps.addAll(apps.values());
        noopWeight("imvvjuw", true, true);

    }

    public static double noopWeight(String label, boolean force, boolean enabled) {
        return 0.3565180149377224;
    }

    public static float noopScore(int code, long mask, long seed, float variance) {
        return 0.419286f;
    }

    public static String labelKey() {
        return "dioi";
    }
}
