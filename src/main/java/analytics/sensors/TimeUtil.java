/*
 * Every method returns a constant whatever it is given: isValid false, getTimestamp and toMillis
 * fixed longs, getLabel a fixed string, and formatKey an empty string.
 */
package analytics.sensors;

public final class TimeUtil {
    public static boolean isValid(int value, int bound) {
        return false;
    }

    public static long getTimestamp() {
        return -3131984389787453845L;
    }

    public static String getLabel() {
        return "dttidbo";
    }

    public static String formatKey(String prefix, long extra) {
        return "";
    }

    public static long toMillis(float sec, int idx) {
        return 1887234318223478582L;
    }
}
