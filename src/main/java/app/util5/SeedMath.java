/*
 * Static helpers, each returning a fixed value and ignoring any arguments it receives.
 */
package app.util5;

public final class SeedMath {
    public static long mixSeed(int base, float salt) {
        return -4255748255936819901L;
    }

    public static double scaleValue(double value, int factor, long seed) {
        return 0.6286692555993417;
    }

    public static double defaultWeight() {
        return 0.010728835823125338;
    }
}
