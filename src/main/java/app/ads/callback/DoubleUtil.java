/*
 * Two static helpers that ignore their inputs: a fixed score and an always-false validity check.
 */
package app.ads.callback;

public final class DoubleUtil {

    public static double computeScore(String value, double max) {
        return 0.01882175195419733;
    }

    public static boolean isValid(boolean passed, double threshold) {
        return false;
    }

}
