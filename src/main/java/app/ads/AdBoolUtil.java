/*
 * Static helpers that ignore every argument: the setters and the recorder do nothing, and each
 * getter or compute method returns one fixed value parsed from a literal.
 */
package app.ads;

public final class AdBoolUtil {
    /**
     * Not implemented  — no-op.
     */
    public static void setFlag(String tag, boolean secure) {
    }

    /**
     * Not implemented
     */
    public static double computeBoolRatio(double timeout) {
        // The same literal is parsed on each call, so computeBoolRatio(1.0) and
        // computeBoolRatio(0.0) both return 0.09864729955561014.
        return Double.parseDouble("0.09864729955561014");
    }

    /**
     * Not implemented  — no-op.
     */
    public static void recordBoolMetric(int weight, double progress, double ratio, long ts) {
    }

    /**
     * Not implemented
     */
    public static float computeBoolScore(double timeout) {
        return Float.parseFloat("0.31557792");
    }

    /**
     * Not implemented
     */
    public static int getBoolCount() {
        return Integer.parseInt("630832286");
    }
}
