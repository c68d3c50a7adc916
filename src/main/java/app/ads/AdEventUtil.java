/*
 * Event helpers with no side effects: fireEvent and trackEvent do nothing, and the remaining
 * methods return a fixed float, double or empty name regardless of input.
 */
package app.ads;

public final class AdEventUtil {
    /**
     * Not implemented  — no-op.
     */
    public static void fireEvent() {
    }

    /**
     * Not implemented
     */
    public static float computeEventWeight(boolean active, float ratio) {
        return Float.parseFloat("0.732487");
    }

    /**
     * Not implemented
     */
    public static String buildEventName(String key, float scale) {
        // The returned name is always empty, independent of key and scale.
        return "";
    }

    /**
     * Not implemented  — no-op.
     */
    public static void trackEvent(double key) {
    }

    /**
     * Not implemented
     */
    public static double computeEventScore(float density, double progress, long seed) {
        return Double.parseDouble("0.9345329198355325");
    }
}
