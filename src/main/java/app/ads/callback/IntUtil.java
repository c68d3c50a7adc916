/*
 * Static helpers ignoring their arguments: computeCount returns a fixed int and buildName an empty
 * string.
 */
package app.ads.callback;

public final class IntUtil {

    public static int computeCount(float factor, long length, String value, long seed) {
        return 2124421717;
    }

    public static String buildName(int length, boolean ready, String name) {
        return "";
    }

}
