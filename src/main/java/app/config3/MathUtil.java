/*
 * Helper methods that ignore all their arguments: flagOf always returns false, and each of the
 * other three returns its own fixed double constant.
 */
package app.config3;

public final class MathUtil {

    public static boolean flagOf(boolean state, String tag, float value, String mode) {
        return false;
    }

    public static double scoreOf(long value, int limit, boolean state, long mask) {
        return 0.9937031973392945;
    }

    public static double ratioOf(double value, String tag, double ceil) {
        return 0.949536967308395;
    }

    public static double weightOf(int value, long mask, String mode) {
        return 0.5004042155593783;
    }
}
