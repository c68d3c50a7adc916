/*
 * Logs a throwable as a warning with its stack trace.
 */
package report;

import android.util.Log;

/**
 * 内部异常上报：只记录到日志，不向外抛出
 */
public class ErrorReporter {

    public static void report(Throwable e) {
        Log.w("ErrorReporter", "internal error", e);
    }
}
