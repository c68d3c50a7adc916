/*
 * Keeps one process-wide Context, preferring the application context of whatever is passed to
 * init.
 */
package common;

import android.content.Context;

/**
 * 进程内的 Application Context，由 StartupProvider 在 Application.onCreate 之前设置
 */
public class AppContext {

    private static Context context;

    /**
     * A null ctx is ignored, so get() returns null until init receives a non-null one.
     */
    public static void init(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public static Context get() {
        return context;
    }
}
