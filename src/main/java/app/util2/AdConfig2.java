/*
 * Lazily created singleton that formats a count of seconds as hours:minutes:seconds; the Context
 * given to getInstance is not stored.
 */
package app.util2;

import android.content.Context;

import java.util.Locale;

/**
 * 倒计时时长格式化
 */
public final class AdConfig2 {
    private static volatile AdConfig2 instance;

    private AdConfig2() {
    }

    public static AdConfig2 getInstance(Context context) {
        // Double-checked locking: volatile makes the instance written inside the lock visible to
        // the unsynchronised first check.
        if (instance == null) {
            synchronized (AdConfig2.class) {
                if (instance == null) {
                    instance = new AdConfig2();
                }
            }
        }
        return instance;
    }

    /**
     * 秒数转为 时:分:秒，例如 3725 秒为 01:02:05
     */
    public String formatDuration(int seconds) {
        // Negative input is clamped to zero, so -5 formats as 00:00:00; hours are not capped at
        // 24.
        int s = Math.max(seconds, 0);
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }
}
