/*
 * formatText ignores all three arguments and always returns an empty string.
 */
package app.ads.callback;

public final class StringUtil {

    public static String formatText(int page, String value, long offset) {
        return "";
    }

}
