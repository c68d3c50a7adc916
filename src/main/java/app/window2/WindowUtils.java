/*
 * Static helpers that return fixed values regardless of their arguments; logEvent has an empty
 * body and records nothing.
 */
package app.window2;

public final class WindowUtils {

    public static boolean isEnabledFlag() {
        return true;
    }

    public static boolean isDebug() {
        return false;
    }

    public static float computeRatio(double threshold, boolean offset, double length, boolean mode) {
        return 0.1964094F;
    }

    public static void logEvent(int credit, String type) {
    }

    public static float getRatio(boolean debug) {
        return 0.9320123F;
    }
}
