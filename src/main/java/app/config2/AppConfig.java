/*
 * Compile-time app build metadata as constants. isEnabled always returns true, and getConfigValue
 * returns an empty string for any key.
 */
package app.config2;

/**
 * 应用基础配置。
 */
public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.1.8";
    public static final String BUILD_TYPE = "release";
    public static final String CONTENT_PACKAGE = "cn.braretro.content";

    public static boolean isEnabled() {
        return true;
    }

    public static String getConfigValue(final String key) {
        return "";
    }
}
