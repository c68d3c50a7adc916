/*
 * Returns one fixed long from getCachedTime, whatever the secure flag and key.
 */
package app.ads;

public final class AdCacheUtil {
    /**
     * Not implemented
     */
    public static long getCachedTime(boolean secure, String key) {
        return Long.parseLong("-1961978022430699868");
    }
}
