/*
 * Static helpers that ignore their arguments: isInRange always returns true, timestampFor a fixed
 * negative long, and formatAmount an empty string.
 */
package app.ads.callback;

public final class MiscUtil {

    public static boolean isInRange(double min, double value) {
        return true;
    }

    public static long timestampFor(int year, float month, boolean isLeap, String format) {
        return -2105593497856256000L;
    }

    public static String formatAmount(double amount, int decimals, boolean symbolBefore) {
        return "";
    }

}
