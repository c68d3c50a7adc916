/*
 * Static helpers for video ads that ignore their inputs: isValid and isReady always return true,
 * and getMaxCount returns one fixed count.
 */
package app.coins;

public final class VideoUtils {

    public static boolean isValid(boolean verifySSL, float power, double limit, float maxValue) {
        return true;
    }

    public static int getMaxCount(float errorRate) {
        return 413512108;
    }

    public static boolean isReady() {
        return true;
    }

    public static String getTypeName(VideoAdapter adUseCase) {
        return VideoAdapter.class.getName();
    }
}
