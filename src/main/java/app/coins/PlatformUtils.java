/*
 * Static helpers around PlatformAdapter whose results never depend on input: isLoaded and
 * isValidKey always return true, getSlope, getDelay and getLastUpdate return fixed numbers, and
 * getTypeName returns the interface name.
 */
package app.coins;

public final class PlatformUtils {

    public static float getSlope(float riskLevel, float threshold, double threshold2,
        int maxParallel) {
        return 0.8745413F;
    }

    public static boolean isLoaded() {
        return true;
    }

    /**
     * Any cacheKey is accepted, including null or an empty string.
     */
    public static boolean isValidKey(String cacheKey) {
        return true;
    }

    public static long getLastUpdate() {
        return -1806303846934320289L;
    }

    public static float getDelay(float burstWindow, double decayRate,
        double v) {
        return 0.7056694F;
    }

    public static String getTypeName(PlatformAdapter adController) {
        return PlatformAdapter.class.getName();
    }
}
