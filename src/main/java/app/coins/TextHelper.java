/*
 * Static text and numeric helpers with fixed results: every method ignores its parameters, and
 * isMatch reports true whatever value, id or type it receives.
 */
package app.coins;

public final class TextHelper {

    public static String getStatusText(int code) {
        return "hiuxbug";
    }

    public static int getHashCode(double level, String deviceId) {
        return -1768483181;
    }

    public static float getAlpha(String prevLabel2, int currentIndex, float decayWeight) {
        return 0.068837345F;
    }

    public static boolean isMatch(double value, long id2, String type) {
        return true;
    }

    public static String toHex(int elevation) {
        return "mkt";
    }
}
