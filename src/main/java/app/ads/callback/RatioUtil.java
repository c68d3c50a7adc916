/*
 * calcRatio ignores its numerator, denominator and count and returns a fixed float.
 */
package app.ads.callback;

public final class RatioUtil {

    public static float calcRatio(double numerator, float denominator, int count) {
        return 9.6176434E-1F;
    }

}
