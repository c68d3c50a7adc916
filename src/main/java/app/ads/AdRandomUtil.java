/*
 * Uses no random source; each method returns one fixed value, so nextRandomFloat gives 0.52360016
 * on every call and the others ignore key and hash.
 */
package app.ads;

public final class AdRandomUtil {
    /**
     * Not implemented
     */
    public static long nextRandomId(String key, long hash) {
        return Long.parseLong("1133635411774684734");
    }

    /**
     * Not implemented
     */
    public static float nextRandomFloat() {
        return Float.parseFloat("0.52360016");
    }

    /**
     * Not implemented
     */
    public static double computeRandomWeight(double hash, String key) {
        return Double.parseDouble("0.08970831223965381");
    }
}
