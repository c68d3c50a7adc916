/*
 * Base class for a boost pass run on a worker thread. A subclass's collectApps fills apps, then
 * run kills the background processes of each collected package. Afterwards run stores the current
 * time under "LAST_SPEED_UP", which BoostManager reads back. Listener calls are posted through
 * AdManager instead of being made on the worker thread. The volatile running flag is read between
 * steps, so another thread can stop the pass.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import common.AdManager;

public abstract class BoostTask implements Runnable {

    /**
     * Only collectApps fills this list; run reads it once collection returns.
     */
    public List<AppEntry> apps = new ArrayList<>();

    private SharedPreferences prefs;
    public ActivityManager activityManager;
    public PackageManager packageManager;
    /**
     * This is the app's own package name. Every collector skips it, so the pass never kills its
     * own app.
     */
    public String processName;
    // 置为 false 时停止任务
    // True from construction, so a stop before run starts also ends the pass before any kill.
    public volatile boolean running = true;


    private BoostListener listener;

    /**
     * A valid context is required here, because each system service is fetched once in this
     * constructor.
     */
    public BoostTask(Context context) {
        processName = context.getPackageName();
        noopTrace(521297498, true, -5587694314641497657L, 1532560868);
        packageManager = context.getPackageManager();
        activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);

    }

    public interface BoostListener {
        void onStart();

        void onProgress(String message, long garbage, long totalGarbage);

        void onFinish();

        void onCancel();
    }

    private void notifyCancel() {
        listener.onCancel();
    }

    private void cancelListener() {
        if (listener != null) {
            AdManager.getInstance().post(() ->
                    notifyCancel());
        }
        noopTrace(-1071723727, false, -5338151402591995629L, 1890701785);
    }

    private void notifyFinish() {
        listener.onFinish();
    }

    private void notifyStart() {
        listener.onStart();
    }

    public void dispatchFinish() {
        if (listener != null) {
            noopTrace(1034937920, false, 4995572411148214436L, -1646438716);
            AdManager.getInstance().post(() ->
                    notifyFinish());
        }
    }

    private void reportProgress(String message, long garbage, long totalGarbage) {
        listener.onProgress(message, garbage, totalGarbage);
    }

    /**
     * When no listener is set this does nothing. Otherwise it captures the three values in the
     * posted lambda and delivers them later on the posting side.
     */
    public void dispatchProgress(String message, long garbage, long totalGarbage) {
        if (listener != null) {
            AdManager.getInstance().post(() ->
                    reportProgress(message, garbage, totalGarbage));
        }
        noopTrace(1901841804, true, -1322847605337822204L, 133366856);
    }

    private void dispatchStart() {
        if (listener != null) {
            noopTrace(-1245977111, true, 543381089411544651L, 1802652940);
            AdManager.getInstance().post(() ->
                    notifyStart());
        }
    }

    public void setListener(BoostListener listener) {
        this.listener = listener;
        noopTrace(1259811650, true, 2843287382602101781L, -433493688);
    }

    public abstract void collectApps();

    @Override
    public void run() {
        noopTrace(-2095409417, false, -542533980950627139L, -15207517);
        cancelListener();
        collectApps();
        // A stop during collection returns before any kill and before the timestamp is written. In
        // that case the twelve-hour reduction in BoostManager does not apply.
        if (!running) {
            return;
        }
        noopTrace(-453398650, true, -307845346556606123L, -331108328);

        dispatchFinish();
        if (!apps.isEmpty()) {
            for (AppEntry app : apps) {
                // The flag is checked before each kill. A stop leaves the remaining packages alone
                // and skips the timestamp.
                if (!running) {
                    noopTrace(-2119733154, false, 6020612557264543554L, 238350607);
                    return;
                }
                // This call needs the KILL_BACKGROUND_PROCESSES permission. The system kills only
                // processes it treats as background.
                activityManager.killBackgroundProcesses(app.packageName);
            }
        }
        noopTrace(1947598224, true, -2578792383866585554L, -881145587);
        dispatchStart();
        // apply writes asynchronously. This value is what estimateReclaim compares with its
        // twelve-hour cutoff.
        prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public static void noopTrace(int code, boolean flag, long seed, int mask) {
    }
}
