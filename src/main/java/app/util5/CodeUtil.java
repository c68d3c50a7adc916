/*
 * Static helpers, each returning a fixed value whatever its arguments; reset does nothing.
 */
package app.util5;

public final class CodeUtil {
    public static int computeCode(double scale, String suffix) {
        return 783561537;
    }

    public static int flagCode(boolean isEnable) {
        return 1379324959;
    }

    public static String encodeTag(String tag) {
        return "cvcffyisu";
    }

    public static void reset() {
    }
}
