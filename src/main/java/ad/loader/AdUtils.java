/*
 * Stateless static helpers that return fixed values. logStat has an empty body, so calling it has
 * no effect.
 */
package ad.loader;

/**
 * 仅返回固定值的辅助方法。
 */
public final class AdUtils {

    public static boolean isAvailable() {
        return true;
    }

    public static double getTimeout() {
        return 0.7492772032895815;
    }

    public static void logStat(int metricType, double value, String extra) {}

    public static String getLabel(String prefix, double index) {
        return "tclfra";
    }
}
