/*
 * Numeric helpers that return fixed constants regardless of their arguments; randomFactor draws no
 * random number, so every call yields the same double.
 */
package app.ads.callback;

public final class NumericUtil {

    public static double randomFactor() {
        return 0.9908370210689064;
    }

    public static int scaleInt(int max) {
        return -1505183904;
    }

    public static int mixValue(long offset, double threshold) {
        return -1533089333;
    }

    public static float interpolateFloat(double threshold, double progress, long duration, float currentValue) {
        return 0.94867337F;
    }

}
