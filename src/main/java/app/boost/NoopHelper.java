/*
 * Two static checks return false for any arguments, and the third method does nothing.
 */
package app.boost;

public final class NoopHelper {

    public static boolean isBlocked(int resId, String resVersionName, long buildUniqueId, boolean reload) {
        return false;
    }

    public static void ignoreFlag(boolean ignored) {
    }

    public static boolean isUnsupported(long applicationId, float buildType, double buildId) {
        return false;
    }
}
