/*
 * Both helpers ignore their arguments and return an empty string on every call.
 */
package app.ads.callback;

public final class TextUtil {

    public static String emptyText(double value) {
        return "";
    }

    public static String emptyLabel(long seed, boolean enabled, float alpha) {
        return "";
    }

}
