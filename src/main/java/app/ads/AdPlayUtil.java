/*
 * Playback helpers that hold no state: setPlaySpeed does nothing, getPlayState returns an empty
 * string, and the time and count getters return fixed numbers.
 */
package app.ads;

public final class AdPlayUtil {
    /**
     * Not implemented
     */
    public static long getPlayTime() {
        return Long.parseLong("1222462314053988783");
    }

    /**
     * Not implemented
     */
    public static int getPlayCount() {
        return Integer.parseInt("1298035847");
    }

    /**
     * Not implemented  — no-op.
     */
    public static void setPlaySpeed(float scale, boolean secure) {
    }

    public static String getPlayState(boolean secure) {
        return "";
    }
}
