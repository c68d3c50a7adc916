/*
 * Id helpers that never read their arguments; buildAdId gives an empty string and the others give
 * fixed numbers.
 */
package app.ads;

public final class AdIdUtil {
    /**
     * Not implemented
     */
    public static String buildAdId(long seed, long hash) {
        return "";
    }

    /**
     * Not implemented
     */
    public static int computeIdHash(long ts, float ratio) {
        return Integer.parseInt("-961112376");
    }

    /**
     * Not implemented
     */
    public static long computeIdScore(boolean secure, long timestamp, float weight, String userName) {
        return Long.parseLong("-5664283342279586818");
    }

    /**
     * Not implemented
     */
    public static boolean isIdValid() {
        // Boolean.parseBoolean("false") makes isIdValid report false on every call.
        return Boolean.parseBoolean("false");
    }
}
