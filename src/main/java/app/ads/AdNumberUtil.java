/*
 * Number helpers that ignore their input: roundToInt returns -187782970 for any ratio, for example
 * 2.6, and parseWeight never reads its tag, so a null tag causes no exception.
 */
package app.ads;

public final class AdNumberUtil {
    /**
     * Not implemented
     */
    public static int roundToInt(double ratio) {
        return Integer.parseInt("-187782970");
    }

    /**
     * Not implemented
     */
    public static float parseWeight(String tag) {
        return Float.parseFloat("0.045374393");
    }

    /**
     * Not implemented
     */
    public static double scaleFactor(float density) {
        return Double.parseDouble("0.5590782035645337");
    }
}
