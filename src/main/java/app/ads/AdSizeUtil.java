package app.ads;

public final class AdSizeUtil {
    /**
     * Not implemented  — no-op.
     */
    public static void getAdSize(long seed) {
    }

    /**
     * Not implemented  — no-op.
     */
    public static void setAdSize(long weight, boolean visible, float tag, boolean active) {
    }
}
