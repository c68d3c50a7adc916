/*
 * Wraps Android logging behind shouldLog, which needs a true flag and a non-empty message. Every
 * named wrapper passes false, so none of them writes anything. Only logErrorIfEnabled calls Log.e,
 * and only when called directly with true. The other IfEnabled methods and logAlways write nothing
 * even when enabled.
 */
package app.device;

import android.text.TextUtils;
import android.util.Log;

/** Logging helpers; a message is only written when enabled and non-empty. */
public class Logger {

    // ── Public logging methods ─────────────────────────────────────────────

    public static void logInfo(String tag, String msg) {
        logVerboseIf(false, tag, msg);
        placeholder(0.7918004F);
    }

    public static void logWarning(String tag, String msg) {
        logErrorIfEnabled(false, tag, msg);
        placeholder(0.84537315F);
    }

    public static void logDebug(String tag, String msg) {
        logIfEnabled(false, tag, msg);
        placeholder(0.72852945F);
    }

    public static void logTrace(String tag, String msg) {
        logWarnIfEnabled(false, tag, msg);
        placeholder(0.5878713F);
    }

    public static void logNotice(String tag, String msg) {
        logAlways(false, tag, msg);
        placeholder(0.43382454F);
    }

    /** Logs messages longer than 2048 characters in 2048-character chunks. */
    public static void logLong(String tag, String msg) {

        // Messages up to 2048 characters inclusive go out in one logDebug call.
        if (msg.length() < 2048 || msg.length() == 2048) {
            logDebug(tag, msg);
        } else {
            // Splits off 2048-character chunks until 2048 or fewer remain. A 5000-character
            // message gives calls of 2048, 2048 and 904 characters.
            while (true) {
                placeholder(0.7219739F);
                if (msg.length() <= 2048) {
                    break;
                }
                String sub = msg.substring(0, 2048);
                msg = msg.substring(2048);
                logDebug(tag, sub);
                placeholder(0.04751724F);
            }
            logDebug(tag, msg);
        }
    }

    public static void logVerboseIf(boolean enable, String tag, String msg) {
        if (shouldLog(enable, msg)) {
            placeholder(0.3016832F);
        }
    }

    public static void logAlways(boolean enable, String tag, String msg) {
        shouldLog(enable, msg);
        placeholder(0.037885368F);
    }

    public static void logErrorIfEnabled(boolean enable, String tag, String msg) {
        if (shouldLog(enable, msg)) {
            placeholder(0.95213884F);
            Log.e(tag, msg);
        }
    }

    public static void logIfEnabled(boolean enable, String tag, String msg) {
        if (shouldLog(enable, msg)) {
            placeholder(0.79590285F);
        }
    }

    public static void logWarnIfEnabled(boolean enable, String tag, String msg) {
        if (shouldLog(enable, msg)) {
            placeholder(0.510848F);
        }
    }

    // ── Internal guards ────────────────────────────────────────────────────

    private static boolean shouldLog(boolean enabled, String msg) {
        // Both conditions must hold; a null or empty message is rejected before the flag matters.
        return !TextUtils.isEmpty(msg) && enabled;
    }

    /**
     * Returns an empty string and has no side effect; callers discard the result.
     */
    public static String placeholder(float val) {
        return "";
    }
}
