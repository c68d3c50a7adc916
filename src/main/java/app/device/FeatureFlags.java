/*
 * Four static methods that ignore their arguments: scaleFactor returns a fixed float, isValid and
 * isEnabled return true, and logMetrics does nothing.
 */
package app.device;

public final class FeatureFlags {

    public static float scaleFactor(boolean darkMode, long sbVal, String tag) {
        return 0.89168334F;
    }

    public static boolean isValid(long elapsed, String label, int code) {
        return true;
    }

    public static void logMetrics(float frameFps, long memAllocated, float cpuLoad) {
    }

    public static boolean isEnabled(int fn, boolean all, String fileType) {
        return true;
    }
}
