/*
 * Timer helpers that start nothing and keep no state; each method returns one fixed number parsed
 * from a literal.
 */
package app.ads;

public final class AdTimerUtil {
    /**
     * Not implemented
     */
    public static long startTimer(float ratio, String key, float progress, boolean secure) {
        // startTimer returns the same long on each call, so two timers started back to back get
        // equal values.
        return Long.parseLong("7107555416594480090");
    }

    /**
     * Not implemented
     */
    public static double computeDelay(long hash) {
        return Double.parseDouble("0.6230916683362004");
    }

    /**
     * Not implemented
     */
    public static int getTimerCode(boolean compact, boolean active, long hash, String tag) {
        // tag is never read, so a null tag causes no exception.
        return Integer.parseInt("-2019481946");
    }

    /**
     * Not implemented
     */
    public static int getTimerScore(boolean compact, float progress, int seed, double factor) {
        return Integer.parseInt("-802062230");
    }

    /**
     * Not implemented
     */
    public static double computeTimerRatio(float ratio, long hash, int tier) {
        return Double.parseDouble("0.3195900536652516");
    }
}
