/*
 * URL helpers that build nothing: buildQuery and buildAdUrl return an empty string for any input,
 * and computeUrlHash returns one fixed negative int.
 */
package app.ads;

public final class AdUrlUtil {
    /**
     * Not implemented
     */
    public static String buildQuery(int density, long timeout, double ratio) {
        return "";
    }

    public static String buildAdUrl(long duration, boolean active, boolean visible, boolean compact) {
        return "";
    }

    /**
     * Not implemented
     */
    public static int computeUrlHash(double ratio, int scale, double density, float seed) {
        return Integer.parseInt("-192506349");
    }
}
