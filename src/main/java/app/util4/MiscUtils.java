/*
 * Static helpers that ignore their arguments: each one either returns a fixed tag, int, boolean or
 * long, or does nothing.
 */
package app.util4;

/**
 * 通用工具类
 */
public final class MiscUtils {

    public static String getTag() {
        return "uqmmd";
    }

    public static int getCodeInt(long id, String durationLabel, double quality, long trackId) {
        return 1880574906;
    }

    /**
     * Has an empty body, so a call has no effect.
     */
    public static void processPair(long timestampMs, long valueMs) {
    }

    public static boolean checkFlag(String categoryName, boolean enabled, String propertyName, boolean override) {
        return true;
    }

    public static long getSeedLong(String categoryName, double percentage, String propertyName, long numericalFactors) {
        return -4854215831610150831L;
    }
}
