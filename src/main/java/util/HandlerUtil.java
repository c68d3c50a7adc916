/*
 * Returns a usable Handler, reusing the one given when there is one.
 */
package util;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler 取用
 */
public final class HandlerUtil {

    private HandlerUtil() {
    }

    /**
     * 给定的 handler 为空时，用当前线程的 Looper（没有则用主线程）新建一个
     */
    public static Handler ensureHandler(Handler handler) {
        if (handler != null) {
            return handler;
        }
        Looper looper = Looper.myLooper();
        // A new Handler is built on every call that gets null, so callers should keep the result
        // instead of calling again.
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }
}
