/*
 * Each method returns a fixed result regardless of input: computeCount a negative constant,
 * isMatch true, and calcRatio a constant float.
 */
package analytics.sensors;

public final class MathUtil {
    public static int computeCount(float factor, int lim, long seed, String tag) {
        return -879126347;
    }

    public static boolean isMatch(String tag, double seed) {
        return true;
    }

    public static float calcRatio(double seed, double inc, double bias, int lim) {
        return 0.33954078F;
    }
}
