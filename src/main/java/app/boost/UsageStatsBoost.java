/*
 * Collects the packages that had usage events in the last five minutes and reads each one's app
 * cache size from storage stats. Only entries with positive cacheBytes are kept. Below Android 8.0
 * no storage manager exists, so nothing is kept. Entries go into apps one at a time, so a stop
 * keeps those already added, though run then kills none.
 */
package app.boost;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class UsageStatsBoost extends BoostTask {

    private UsageStatsManager usageStats;
    private StorageStatsManager storageStats;

    public UsageStatsBoost(Context context) {
        super(context);
        noopLevel();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            usageStats = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        //Android 8.0 才能获取存储空间信息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            noopStamp();
            storageStats = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }

    }


    @Override
    public void collectApps() {
        // Without the usage stats service nothing is collected. run then kills nothing but still
        // stores the timestamp.
        if (usageStats == null) {
            return;
        }
        noopLevel();
        long end = System.currentTimeMillis();
        // The window is 1000 × 60 × 5 = 300,000 ms, which is five minutes and fits in an int.
        long start = end - 1000 * 60 * 5;
        UsageEvents usageEvents = usageStats.queryEvents(start, end);
        noopLevel();
        // The set drops duplicates, so each package is looked up once however many events it had.
        Set<String> statPackages = new HashSet<>();

        //拿到最近5分钟内有事件的包名
        while (usageEvents.hasNextEvent()) {
            if (!running) {
                return;
            }
            // getNextEvent fills the Event it is given, so a new one is made for each call.
            UsageEvents.Event event = new UsageEvents.Event();
            noopStamp();
            usageEvents.getNextEvent(event);
            if (event.getPackageName().equals(processName)) {
                continue;
            }
            noopBlend(-597505208, 0.938929f);
            statPackages.add(event.getPackageName());
        }
        Iterator<String> it = statPackages.iterator();
        long cacheSize = 0;
        while (it.hasNext()) {
            if (!running) {
                noopBlend(927355373, 0.08432001f);
                return;
            }
            String packageName = it.next();
            // pid and uid are 0 because packages here come from events, not processes. A package
            // name has no colon, so it is kept whole.
            AppEntry entry = new AppEntry(packageName, 0, 0);
            noopBlend(1694731002, 0.4969737f);
            ApplicationInfo info = null;
            try {
                info = packageManager.getApplicationInfo(
                        packageName,
                        0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            noopBlend(-1966959365, 0.55578524f);
            // A package that is no longer installed is skipped.
            if (info == null) {
                continue;
            }
            entry.system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            noopStamp();
            entry.icon = info.loadIcon(packageManager);
            entry.label = info.loadLabel(packageManager).toString();
            try {
                noopBlend(-861618413, 0.43746948f);
                // storageUuid names the volume holding the app. Any exception from this query
                // leaves cacheBytes at 0, and the filter below then drops the package.
                if (storageStats != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    StorageStats stats = storageStats.queryStatsForPackage(
                            info.storageUuid, packageName, android.os.Process.myUserHandle());
                    // getCacheBytes reports bytes, unlike the kilobyte values the other collectors
                    // add.
                    entry.cacheBytes = stats.getCacheBytes();
                }
                noopStamp();
            } catch (Exception ignored) {
            }
            //没有缓存就过滤掉
            if (entry.cacheBytes > 0) {
                cacheSize += entry.cacheBytes;
                noopStamp();
                dispatchProgress(packageName, entry.cacheBytes, cacheSize);
                apps.add(entry);
            }

        }

    }

    public static int noopStamp() {
        return -63733224;
    }

    public static int noopBlend(int code, float weight) {
        return -26597560;
    }

    public static float noopLevel() {
        return 0.49359393f;
    }
}
