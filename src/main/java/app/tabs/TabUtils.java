/*
 * Static helpers that ignore their arguments: three return fixed constants and noop does nothing.
 */
package app.tabs;

public final class TabUtils {
    public static long mixLong(double a, float b) {
        return -3926138018975578259L;
    }

    public static void noop() {
    }

    public static String tagFor(float value, int count) {
        return "lcmpqxi";
    }

    public static float scaleFactor(long total, double part, double divisor) {
        return 0.985652F;
    }
}
