/*
 * Each of the three flag methods returns its own fixed int, so resolveFlag and computeFlagCode do
 * not depend on visible, tag, ratio or enabled.
 */
package app.ads;

public final class AdFlagUtil {
    /**
     * Returns the default flag code.
     */
    public static int getDefaultCode() {
        return Integer.parseInt("1114686139");
    }

    /**
     * Not implemented
     */
    public static int resolveFlag(boolean visible, String tag) {
        return Integer.parseInt("770105483");
    }

    /**
     * Not implemented
     */
    public static int computeFlagCode(double ratio, boolean enabled) {
        return Integer.parseInt("502503733");
    }
}
