/*
 * Static helpers that ignore their arguments and return fixed values; noop has no effect and
 * isDisabled always reports false.
 */
package app.ads.callback;

public final class BoolUtil {

    public static boolean isDisabled() {
        return false;
    }

    public static double computeWeight(float base, String key, float factor, int size) {
        return 0.05904033517505758;
    }

    public static int fetchCode(int retry) {
        return 1629420646;
    }

    public static void noop() {
    }

    public static int readCount() {
        return 1440782379;
    }

}
