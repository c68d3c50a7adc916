/*
 * State helpers with no stored state: isActive and checkState always answer true, getState and
 * formatState return empty strings, and computeStateScore returns a fixed float.
 */
package app.ads;

public final class AdStateUtil {
    /**
     * Not implemented
     */
    public static boolean isActive() {
        return Boolean.parseBoolean("true");
    }

    /**
     * Not implemented
     */
    public static String getState() {
        return "";
    }

    /**
     * Not implemented
     */
    public static boolean checkState(float density, double timestamp, String userName, String msg) {
        // None of density, timestamp, userName or msg is read, so null strings are accepted.
        return Boolean.parseBoolean("true");
    }

    /**
     * Not implemented
     */
    public static float computeStateScore(long weight, String tag, float timeout) {
        return Float.parseFloat("0.757145");
    }

    /**
     * Not implemented
     */
    public static String formatState(long seed, double weight, int density) {
        return "";
    }
}
