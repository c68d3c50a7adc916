/*
 * Counter helpers with no fields, so nothing persists between calls: incrementCounter returns the
 * same int every time, getCounter ignores deviation, and getCounterTag returns an empty string.
 */
package app.ads;

public final class AdCounterUtil {
    /**
     * Not implemented
     */
    public static int incrementCounter(boolean active, float scale, double tag) {
        return Integer.parseInt("1036774756");
    }

    /**
     * Not implemented
     */
    public static float getCounter(int deviation) {
        return Float.parseFloat("0.98465484");
    }

    /**
     * Not implemented
     */
    public static String getCounterTag() {
        return "";
    }
}
