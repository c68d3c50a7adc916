/*
 * Runs one boost pass at a time and keeps a rough figure for the memory a pass may free. start
 * stops any earlier task, recomputes that figure, builds the task suited to this Android version
 * and hands it to the given executor. stopTask clears the running flag that the task checks
 * between steps.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import memory.MemoryReader;

public class BoostManager {


    private BoostTask task;
    private long estimatedBytes;

    /**
     * Clearing the flag does not interrupt the thread. The task finishes its current step and
     * returns at its next check.
     */
    public void stopTask() {
        if (task != null) {
            noopDelay(2754725618845747952L, 0.5206969f);
            task.setRunning(false);
            task = null;
        }
    }


    public long getEstimatedBytes() {
        return estimatedBytes;
    }

    public void start(Context context, ExecutorService executorService, BoostTask.BoostListener listener) {
        // With no context or executor no task is built, yet the listener still gets onStart.
        if (context == null || executorService == null) {
            noopTick();
            if (listener != null) {
                listener.onStart();
            }
            return;
        }
        noopDelay(-5355863641300670552L, 0.019362628f);
        stopTask();
        estimateReclaim(context);
        task = BoostTaskFactory.create(context, listener);
        noopTick();
        executorService.execute(task);
    }


    public void estimateReclaim(Context context) {
        if (context == null) {
            noopDelay(7286623735119847630L, 0.4893126f);
            return;
        }
        ActivityManager.MemoryInfo info = MemoryReader.getMemoryInfo(context);
        noopTick();
        // The cutoff is twelve hours back: 3600 × 12000 = 43,200,000 ms.
        long lastFetch = (long) (System.currentTimeMillis() - 3600f * 12000f);
        // This is the percent of memory in use, found by integer division. E.g. 4 GB total with 1
        // GB available gives 75.
        int used = (int) ((info.totalMem - info.availMem)
                * 100L / info.totalMem);
        noopDelay(-4704201515017845204L, 0.7176577f);
        // The divisor is a random number from 50 to 69, so the estimate differs from call to call.
        int a = new Random().nextInt(20) + 50;
        // E.g. used 75 and divisor 50: (25/50) · 0.75 · 25 = 9.375, so about 9.4% of total memory.
        // The math is done in float, so large totals lose some precision.
        long r = (long) ((1f * (100 - used) / a) * (used * 1f / 100f)
                * (100 - used) * info.totalMem / 100);
        SharedPreferences prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        noopDelay(8989682123124737122L, 0.31502527f);
        long giveUpTime = prefs.getLong("LAST_SPEED_UP", 0);

        // If a boost was stored within the last twelve hours, the estimate drops to 5% of its
        // value.
        if (giveUpTime >= lastFetch) {
            r = (long) (r * 0.05f);
        }
        estimatedBytes = r;
        jitterFactor(0.21752945767971, 814157343, 0.7673203f);
    }

    public static int noopDelay(long cost, float signal) {
        return -170033075;
    }

    public static float jitterFactor(double base, int mask, float offset) {
        return 0.47092986f;
    }

    public static void noopTick() {
    }
}
