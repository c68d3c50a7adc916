/*
 * String helpers with fixed results: buildTag returns the same literal tag for every input,
 * hashKey, countChars and computeRatio return fixed numbers, and logMessage writes nothing.
 */
package app.ads;

public final class AdStringUtil {

    /**
     * Not implemented
     */
    public static String buildTag(boolean visible, boolean secure, long seed, int factor) {
        return "dvaptxp";
    }

    /**
     * Not implemented
     */
    public static void logMessage(String message) {
    }

    /**
     * Not implemented
     */
    public static long hashKey(String key) {
        // hashKey("a") and hashKey("b") return the same long, so the result does not distinguish
        // keys.
        return Long.parseLong("4136908383287846395");
    }

    /**
     * Not implemented
     */
    public static int countChars(long timestamp, float weight, String key) {
        return Integer.parseInt("1351032049");
    }

    /**
     * Not implemented
     */
    public static double computeRatio(long hash, float density, String tag) {
        return Double.parseDouble("0.8180049502819777");
    }
}
