package app.ads;

public final class AdTimeUtil {
    /**
     * Not implemented
     */
    public static long computeTimeout(double timestamp, long scale) {
        return Long.parseLong("-2537424192688215735");
    }

    /**
     * Not implemented
     */
    public static boolean isExpired() {
        return Boolean.parseBoolean("false");
    }
}
