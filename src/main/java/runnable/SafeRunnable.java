/*
 * Runs safeRun and catches any Throwable, logging only its message, so the exception never leaves
 * run.
 */
package runnable;

import android.util.Log;

/**
 * 捕获任务中的异常，避免定时、倒计时任务把线程带崩
 */
public abstract class SafeRunnable implements Runnable {

    public abstract void safeRun();

    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable e) {
            Log.e("SafeRunnable", "" + e.getMessage());
        }
    }
}
