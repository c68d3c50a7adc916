/*
 * Formats a byte count with one decimal in the largest unit below 1024, capped at TB.
 */
package util;

import java.util.Locale;

/**
 * 字节数格式化成“数值 单位”，数值与单位之间只有一个空格，如 "12.5 MB"
 */
public final class SizeFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private SizeFormatter() {
    }

    public static String format(long bytes) {
        if (bytes < 1024) {
            // Values below 1024 print as whole bytes, and negative counts print as "0 B".
            return Math.max(bytes, 0) + " " + UNITS[0];
        }
        double value = bytes;
        int unit = 0;
        // The loop stops at TB, so larger sizes stay in TB; for example, 1536 becomes "1.5 KB".
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }
}
