/*
 * Static helpers returning a fixed scale factor and an empty string, whatever the arguments.
 */
package app.ads.callback;

public final class FloatUtil {

    public static float defaultScale() {
        return 9.831329E-1F;
    }

    public static String formatScale(float factor, int count, long target) {
        return "";
    }

}
