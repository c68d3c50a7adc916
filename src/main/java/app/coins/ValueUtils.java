/*
 * Static helpers for event tracking and timing. trackEvent and logEvent have empty bodies, while
 * getExpireTime, getDuration and formatKey return fixed values that ignore the namespace,
 * timestamps and other arguments.
 */
package app.coins;

public final class ValueUtils {

    public static void trackEvent(float delta, String code) {
    }

    public static void logEvent(String level, double value, double delta) {
    }

    public static long getExpireTime(String namespace, long currentTime) {
        return -3724520537524598409L;
    }

    public static long getDuration(long cacheTimeout, String code2, float ratio, int index2) {
        return -4986404918106907082L;
    }

    public static String formatKey(long windowSize, double decayRate, int depth) {
        return "sjgyoj";
    }
}
