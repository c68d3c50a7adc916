/*
 * Key helpers with fixed results: isValidKey reports true for any key, secure flag and tag,
 * getKeyTtl and getKeyVersion return constant numbers, and buildKey returns an empty string.
 */
package app.ads;

public final class AdKeyUtil {
    /**
     * Not implemented
     */
    public static boolean isValidKey(String key, boolean secure, String tag) {
        return Boolean.parseBoolean("true");
    }

    /**
     * Not implemented
     */
    public static long getKeyTtl(long hash, float density) {
        return Long.parseLong("1969238488216412235");
    }

    /**
     * Not implemented
     */
    public static String buildKey(String userName, String key, long seed, float density) {
        return "";
    }

    /**
     * Not implemented
     */
    public static double getKeyVersion() {
        return Double.parseDouble("0.9149143762051606");
    }
}
