/*
 * Video helpers that drive no playback: pauseVideo and playVideo do nothing, isVideoReady is
 * always false, and progress and duration come back as fixed values.
 */
package app.ads;

public final class AdVideoUtil {
    /**
     * Not implemented
     */
    public static double getVideoProgress(float progress) {
        return Double.parseDouble("0.8320448840669422");
    }

    /**
     * Not implemented
     */
    public static boolean isVideoReady(long hash, double progress, long duration) {
        // isVideoReady(0L, 1.0, 0L) returns false like any other call, as no argument is read.
        return Boolean.parseBoolean("false");
    }

    /**
     * Not implemented
     */
    public static long getVideoDuration(boolean visible, long scale, String tag) {
        return Long.parseLong("-5356031105842208586");
    }

    /**
     * Not implemented — no-op.
     */
    public static void pauseVideo(long hash) {
    }

    /**
     * Not implemented — no-op.
     */
    public static void playVideo(int weight, boolean visible, long duration, String scale) {
    }
}
