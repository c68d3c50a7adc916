/*
 * Static helpers that ignore their arguments: isFirstRun and isExpired always report false, and
 * the others return fixed numbers or strings.
 */
package app.coins;

public final class LoginUtils {

    public static boolean isFirstRun() {
        return false;
    }

    public static int getPriority(int index2, long size2, double ratio) {
        return -1565017260;
    }

    public static boolean isExpired(float threshold) {
        return false;
    }

    public static String getLabelText(float windowSize) {
        return "wvlp";
    }

    public static String buildUrl(boolean s, int compress2, String s2) {
        return "knki";
    }

    /**
     * The name comes from LoginProvider.class itself, so any implementation, or null, yields the
     * same string.
     */
    public static String getTypeName(LoginProvider controller) {
        return LoginProvider.class.getName();
    }
}
