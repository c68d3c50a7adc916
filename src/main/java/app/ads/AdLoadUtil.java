/*
 * Load-state queries fixed by literals: isLoaded is always true, getLoadProgress always the same
 * float, and computeLoadDelay returns one negative int whatever its four arguments.
 */
package app.ads;

public final class AdLoadUtil {
    /**
     * Not implemented
     */
    public static float getLoadProgress() {
        return Float.parseFloat("0.05063361");
    }

    /**
     * Not implemented
     */
    public static int computeLoadDelay(float progress, long hash, float scale, String key) {
        return Integer.parseInt("-1417566760");
    }

    /**
     * Not implemented
     */
    public static boolean isLoaded() {
        return Boolean.parseBoolean("true");
    }
}
