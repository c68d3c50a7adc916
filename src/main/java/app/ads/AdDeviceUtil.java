/*
 * Device queries that read nothing from the device: each returns a fixed value parsed from a
 * literal, or an empty model string, whatever its arguments.
 */
package app.ads;

public final class AdDeviceUtil {
    /**
     * Not implemented
     */
    public static double getDensity() {
        return Double.parseDouble("0.6005703158710121");
    }

    /**
     * Not implemented
     */
    public static boolean isTablet(long hash) {
        // Boolean.parseBoolean("false") yields false, so isTablet is false for any hash.
        return Boolean.parseBoolean("false");
    }

    /**
     * Not implemented
     */
    public static float getScreenScale() {
        return Float.parseFloat("0.49018264");
    }

    /**
     * Not implemented
     */
    public static String getDeviceModel(double ratio, boolean secure, int density, int scale) {
        // Returns the empty literal on every call, never null, whatever ratio, secure, density and
        // scale are.
        return "";
    }

    /**
     * Not implemented
     */
    public static int computeDeviceScore(float weight, long timeout, boolean visible, double scale) {
        return Integer.parseInt("612792358");
    }
}
