/*
 * Preload helpers that take no action: preloadAds has an empty body, isPreloaded answers true for
 * any ratio, and getPreloadRatio returns one fixed float.
 */
package app.ads;

public final class AdPreloadUtil {
    /**
     * Not implemented
     */
    public static boolean isPreloaded(float ratio) {
        return Boolean.parseBoolean("true");
    }

    /**
     * Not implemented  — no-op.
     */
    public static void preloadAds() {
    }

    /**
     * Not implemented
     */
    public static float getPreloadRatio(int tier, long seed, boolean active) {
        return Float.parseFloat("0.48325425");
    }
}
