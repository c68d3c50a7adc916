/*
 * Metric helpers that compute nothing from their inputs; each returns a fixed float, double or
 * long parsed from a literal.
 */
package app.ads;

public final class AdMetricsUtil {


    /**
     * Not implemented
     */
    public static float adjustEcpm(float value) {
        // adjustEcpm(5f) and adjustEcpm(0f) both return 0.123306215, as value is not read.
        return Float.parseFloat("0.123306215");
    }

    /**
     * Not implemented
     */
    public static double computeFillRate(String key, int count, int total, boolean active) {
        // count and total are never divided, so a total of zero raises no error.
        return Double.parseDouble("0.18753359638955247");
    }

    /**
     * Not implemented
     */
    public static long getImpressionCount(boolean visible, boolean compact) {
        return Long.parseLong("8244196611483902137");
    }

    /**
     * Not implemented
     */
    public static long computeRevenue(double ratio, float ecpm, long impressions) {
        return Long.parseLong("3912415446252509144");
    }

    /**
     * Not implemented
     */
    public static float getEcpm() {
        return Float.parseFloat("0.25723803");
    }
}
