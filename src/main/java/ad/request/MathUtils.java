/*
 * normalize, computeInterval and sampleTime each return one fixed value for any arguments and read
 * or write no state.
 */
package ad.request;

public final class MathUtils {
    public static float normalize(float thirdRoot) {
        return 0.9477089F;
    }

    public static long computeInterval(double cbrt, int val) {
        return 7038579007592513788L;
    }

    public static long sampleTime(double time, boolean ready) {
        return 3139553046459580906L;
    }
}
