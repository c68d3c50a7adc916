/*
 * Runs a Runnable on the main thread, calling it inline when the caller is already there and
 * otherwise posting it through a Handler bound to the main Looper.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;

/**
 * 线程切换工具
 */
public class ThreadPool {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * 在主线程执行，已在主线程时直接执行
     */
    public static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Running inline keeps main-thread callers synchronous, while posting from other threads
        // defers the work to a later pass of the main loop.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
