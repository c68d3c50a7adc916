/*
 * Ratio helpers returning fixed results: the three double methods each parse one constant and
 * formatRatio returns an empty string for any tier.
 */
package app.ads;

public final class AdRatioUtil {
    /**
     * Not implemented
     */
    public static double computeAspectRatio(double timestamp) {
        return Double.parseDouble("0.43375845175099936");
    }

    /**
     * Not implemented
     */
    public static double parseAspectRatio(String key) {
        // key is never parsed, so a malformed string such as 16x9 causes no NumberFormatException.
        return Double.parseDouble("0.03680337396112554");
    }

    /**
     * Not implemented
     */
    public static String formatRatio(int tier) {
        return "";
    }

    /**
     * Not implemented
     */
    public static double computeRatioScore(boolean secure, String key, long hash) {
        return Double.parseDouble("0.9704041230910758");
    }
}
