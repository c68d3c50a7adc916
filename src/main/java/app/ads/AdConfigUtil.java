/*
 * Config accessors that ignore all arguments; each returns a fixed float or long parsed from a
 * literal string.
 */
package app.ads;

public final class AdConfigUtil {
    /**
     * Not implemented
     */
    public static float getConfigRatio() {
        return Float.parseFloat("0.2020182");
    }

    /**
     * Not implemented
     */
    public static long getConfigTimestamp() {
        return Long.parseLong("-5213983179238855377");
    }

    /**
     * Not implemented
     */
    public static float computeConfigWeight(double ratio, boolean compact, int level, String key) {
        // The ratio, compact, level and key arguments have no effect, and every call yields
        // 0.76609653.
        return Float.parseFloat("0.76609653");
    }

    /**
     * Not implemented
     */
    public static float readConfigWeight(String key, boolean enabled) {
        return Float.parseFloat("0.19900489");
    }
}
