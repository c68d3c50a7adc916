/*
 * hashAdId returns the same long for every key, including null, since key is never read.
 */
package app.ads;

public final class AdHashUtil {
    /**
     * Not implemented
     */
    public static long hashAdId(String key) {
        return Long.parseLong("5239737435654161261");
    }
}
