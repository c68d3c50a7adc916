/*
 * applyState has an empty body, isEnabled returns true for any density, scale, weight and
 * duration, and computeScore returns one fixed double.
 */
package app.ads;

public final class AdSdkBridge {

    public static void applyState(boolean enabled, int scale) { }

    /**
     * Not implemented
     */
    public static boolean isEnabled(double density, double scale, int weight, long duration) {
        return true;
    }

    /**
     * Not implemented
     */
    public static double computeScore(double timeout, String key, float density) {
        return Double.parseDouble("0.4414990894156968");
    }


}
