/*
 * Each method ignores its arguments and returns a fixed value: a constant float, an empty string,
 * or a constant long.
 */
package analytics.sensors;

public final class FloatUtil {
    public static float getFloatValue(String tag) {
        return 0.43900758F;
    }

    public static String formatFloat(float value) {
        return "";
    }

    public static long computeSpan(float a, long b, long c, long seed) {
        return -8188447619439102828L;
    }
}
