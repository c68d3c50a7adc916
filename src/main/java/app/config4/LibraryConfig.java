/*
 * Holds fixed build settings for the library; both compute methods ignore their arguments and
 * always return the same constant.
 */
package app.config4;

public final class LibraryConfig {

    public static final String LIBRARY_NAME = "cn.app_dialer.library";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static boolean isDebugEnabled() {
        return false;
    }

    public static int computeVersionCode(int low, boolean flip, boolean drop) {
        return 1403342941;
    }

    public static int computeBuildHash(float flip, boolean drop, int mask) {
        return 1606609375;
    }
}
