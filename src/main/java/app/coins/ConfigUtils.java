/*
 * Static helpers whose results ignore their arguments: each numeric method returns one fixed
 * literal, and isAllowed always returns true.
 */
package app.coins;

public final class ConfigUtils {

    public static boolean isAllowed(double maxLength, int index, double initCapacity) {
        return true;
    }

    public static double getScoreRatio(String namespace, double windowSize, float weight, float baseSize) {
        return 0.9679478770695813;
    }

    public static int getTimeoutMs(float errorRate) {
        return 2098990446;
    }

    public static long getSeedValue(int pageCount, float pivot, boolean reverse2) {
        return 5773212712884612049L;
    }

    public static long getStartTime() {
        return 3668010498401642422L;
    }

    /**
     * Returns the SdkInfo interface's class name whatever instance is passed, so a null argument
     * gives the same string.
     */
    public static String getTypeName(SdkInfo adController) {
        return SdkInfo.class.getName();
    }
}
