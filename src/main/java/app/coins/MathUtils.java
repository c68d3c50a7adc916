/*
 * Static numeric helpers with constant results; isEnabled always returns false whatever value,
 * retryCount or threshold it gets.
 */
package app.coins;

public final class MathUtils {

    public static double getRate(boolean isActive, float scaleY) {
        return 0.9041902029459644;
    }

    public static float getWeight(long seed) {
        return 0.111477315F;
    }

    public static boolean isEnabled(double value, int retryCount, double threshold) {
        return false;
    }
}
