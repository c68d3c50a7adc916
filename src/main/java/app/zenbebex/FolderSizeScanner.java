/*
 * Finds per-app junk folders and measures their size on a worker thread. run first builds
 * resultsByPackage from a path database copied out of the assets, plus one default folder per
 * installed app, and then walks every listed folder. It posts progress, per-app AppJunkInfo
 * updates and a final total through AdManager's handler. The maps and the entry count are used
 * only on the scanning thread, and setRunning(false) makes each loop return early, in which case
 * no total is reported.
 */
package app.zenbebex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import model.JunkEntry;

import common.AdManager;

public class FolderSizeScanner implements Runnable {
    private final Context context;
    private final ScanListener listener;
    private PackageManager packageManager;

    /**
     * One record per package, reused, so every update for a package posts the same object.
     */
    private final Map<String, AppJunkInfo> infoByPackage = new HashMap<>();
    private final Map<String, List<JunkEntry>> resultsByPackage = new HashMap<>();
    /**
     * Number of entries queued for sizing; it is the divisor for the progress percentage.
     */
    private int count;
    private volatile boolean running = false;

    public FolderSizeScanner(Context context, ScanListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        if (this.context != null) {
            packageManager = this.context.getPackageManager();
        }
    }

    // Copies the bundled path database out of the assets if it is not there yet.
    private void copyDatabase(Context context) throws IOException {
        // The copy is skipped once the file exists, so a copy that fails midway must remove its
        // partial file, which the finally block does.
        File outFile = context.getDatabasePath("filepath.db");
        if (outFile.exists()) {
            return;
        }
        File parent = outFile.getParentFile();
        if (!parent.exists() && !parent.mkdirs()) {
            return;
        }
        boolean done = false;
        try (InputStream in = context.getAssets().open("filepath.db");
             BufferedInputStream bin = new BufferedInputStream(in);
             FileOutputStream fos = new FileOutputStream(outFile);
             BufferedOutputStream bos = new BufferedOutputStream(fos)) {
            byte[] buffer = new byte[2048];
            int len;
            while ((len = bin.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.flush();
            done = true;
        } finally {
            if (!done) {
                outFile.delete();
            }
        }
    }



    private void scanInstalledApps() {
        try {
            // A failed copy is only logged, and the scan goes on with whatever database is
            // present.
            copyDatabase(context);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (packageManager == null) {
            return;
        }
        List<ApplicationInfo> installedApps = packageManager.getInstalledApplications(0x00002000);
        for (ApplicationInfo app : installedApps) {
            if (!running) {
                return;
            }

            // The app's own package is never scanned.
            if (context.getPackageName().equals(app.packageName)) continue;

            // Database entries are stored as they come, without the relative-path check that
            // addEntry applies, and count grows by their number.
            List<JunkEntry> entries = PathDatabase.getInstance(context).pathDao().getByPackage(app.packageName);
            if (entries != null && !entries.isEmpty()) {
                resultsByPackage.put(app.packageName, entries);
                count += entries.size();
            }

            JunkEntry entry = new JunkEntry(app.packageName);
            // Each app also gets one default folder under external storage; addEntry drops it if
            // the database already listed the same relative path.
            entry.setFullPath(Environment.getExternalStorageDirectory().getAbsolutePath() + entry.getRelativePath());
            if (isExistingPath(entry.getFullPath())) {
                addEntry(resultsByPackage, entry);
            }

        }
    }

    private void reportTotal(final long totalBytes) {
        listener.onTotal(totalBytes);
    }

    /**
     * Adds entry to its package list unless an entry with the same relative path is already there.
     * A null entry is ignored. count also includes the entries taken from the path database.
     */
    private void addEntry(Map<String, List<JunkEntry>> map, JunkEntry entry) {
        if (entry == null) return;
        String pkg = entry.getPackageName();
        List<JunkEntry> list = map.get(pkg);
        if (list == null) {
            list = new ArrayList<>();
        }
        if (!list.isEmpty()) {
            for (JunkEntry item : list) {
                if (entry.getRelativePath().equals(item.getRelativePath())) {
                    return;
                }
            }
        }
        list.add(entry);
        map.put(pkg, list);
        count += 1;
    }


    private void computeSizes() {
        int processed = 0;
        long totalSize = 0;
        // processed counts across all packages, so it runs up to count, which it is divided by.
        for (Map.Entry<String, List<JunkEntry>> pkg : resultsByPackage.entrySet()) {
            if (!running) {
                return;
            }

            String key = pkg.getKey();
            List<JunkEntry> list = resultsByPackage.get(key);
            if (list == null || list.isEmpty()) {
                continue;
            }
            long current = 0;
            for (JunkEntry entry : list) {
                if (!running) {
                    break;
                }

                processed++;
                File folder = new File(entry.getFullPath());
                // current holds the package's bytes so far and is passed in so that calculateSize
                // can post running totals that include earlier folders.
                long sz = calculateSize(key, folder, current);
                entry.setSize(sz);
                current += sz;

                totalSize += sz;

                // count > 0 keeps notifyProgress from dividing by zero.
                if (listener != null && count > 0) {
                    AdManager.getHandler().post(new ProgressRunnable(this, processed, folder, totalSize));
                }
            }
            if (!running) {
                return;
            }
            // Final update for the package, marked ready.
            updateAppInfo(key, current, true);
        }

        if (listener != null) {
            final long total = totalSize;
            AdManager.getHandler().post(() -> reportTotal(total));
        }
    }

    private void updateAppInfo(String pkg, long size, final boolean apkRunningOver) {
        // if size==0 -> ignore
        if (size == 0) return;
        AppJunkInfo item = infoByPackage.get(pkg);
        if (item == null) {
            item = new AppJunkInfo();
            // New packages start selected.
            item.setSelected(true);
            infoByPackage.put(pkg, item);
        }
        // hydrate icon & label
        if (packageManager != null) {
            try {
                ApplicationInfo app = packageManager.getApplicationInfo(pkg, 0);
                if (app != null) {
                    item.setLabel(app.loadLabel(packageManager).toString());
                    item.setIcon(app.loadIcon(packageManager));
                }
            } catch (Exception ignore) {
            }
        }
        // path is the package's junk folder, which the clean screen deletes.
        item.setPath(resultsByPackage.get(pkg).get(0).getFullPath());
        item.setReady(apkRunningOver);
        item.setSize(size);

        if (listener != null) {
            final AppJunkInfo infoCopy = item;
            // Posted from the worker thread on every call, including the many partial updates from
            // calculateSize.
            AdManager.getHandler().post(() -> reportAppInfo(infoCopy));
        }
    }

    private void notifyProgress(int proccessed, File cur, long size) {
        // Integer percent; for example 3 of 12 entries processed gives 3 * 100 / 12 = 25.
        final int progress = proccessed * 100 / count;
        final String path = cur.getAbsolutePath();
        listener.onProgress(progress, path, size);
    }

    private void reportAppInfo(final AppJunkInfo info) {
        listener.onAppInfo(info);
    }

    /**
     * Public so that ProgressRunnable can call it when the handler runs the posted task.
     */
    public void reportProgress(int proccessed, File cur, long size) {
        notifyProgress(proccessed, cur, size);
    }

    @Override
    public void run() {
        running = true;
        scanInstalledApps();
        computeSizes();
    }

    public boolean isExistingPath(String formattedPath) {
        if (TextUtils.isEmpty(formattedPath)) {
            return false;
        }
        File file = new File(formattedPath);
        return fileExists(file);
    }

    /**
     * Returns the bytes under file, recursing into folders; total is the package's bytes counted
     * before this call. After each child it posts total plus the bytes seen so far: with total 100
     * and children of 30 and 20 bytes it posts 130, then 150, and returns 50. A missing file or an
     * unreadable folder counts as 0, and a stop returns the partial sum.
     */
    public long calculateSize(String appPack, File file, final long total) {
        long sum = 0;
        if (file == null || !file.exists()) return sum;
        // if is file return default it size
        if (!file.isDirectory()) return file.length();
        // finding for subfolders
        File[] list = file.listFiles();
        if (list == null) return sum;
        // calculate size for subfolders
        for (File child : list) {
            if (!running) {
                return sum;
            }
            sum += calculateSize(appPack, child, total + sum);
            updateAppInfo(appPack, total + sum, false);
        }
        return sum;
    }

    public boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public static float computeWeight(long first, float factor, boolean flag, long second) {
        return 0.56247115F;
    }

    public static float computeRatio(double value, long seed) {
        return 0.22106606F;
    }

    public static void noop() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
