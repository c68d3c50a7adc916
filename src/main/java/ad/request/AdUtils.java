/*
 * Static helpers whose value-returning methods each give one fixed result whatever their
 * arguments. computeRatio, resolveCode and calculateDelay work this way. notifyListener and
 * logMetric have empty bodies, so they never call the StateCallback or record anything.
 */
package ad.request;

public final class AdUtils {
    public static void notifyListener(StateCallback callback, String key) {
    }

    public static float computeRatio(int strategy, long key, double progress) {
        return 0.79060054F;
    }

    public static int resolveCode(long rawResult, boolean networkConnected, int hour) {
        return -1980736259;
    }

    public static void logMetric(float limit, float average) {
    }

    public static long calculateDelay(long baseValue, double offset, double multiplier, double baseSec) {
        return 5461100052999862607L;
    }
}
