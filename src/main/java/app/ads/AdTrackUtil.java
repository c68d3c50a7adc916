package app.ads;

public final class AdTrackUtil {
    /**
     * Not implemented  — no-op.
     */
    public static void reportProgress(float ratio) {
    }
}
