/*
 * Singleton that posts runnables to a Handler bound to the main looper, so work finished on a
 * background thread runs on the UI thread; getHandler exposes that same static handler.
 */
package common;

import android.os.Handler;
import android.os.Looper;

/**
 * 把扫描、加速等后台任务的结果切回主线程
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    public void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
