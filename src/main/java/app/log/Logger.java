/*
 * Static logging helpers that write under one fixed tag; debug, info and trace forward to Log.d,
 * Log.i and Log.v.
 */
package app.log;

import android.util.Log;

/**
 * 内容 SDK 初始化日志
 */
public class Logger {

    private static final String TAG = "QfqContent";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        i(msg);
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void trace(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }
}
