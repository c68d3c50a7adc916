/*
 * Compile-time build constants for the SDK: a debug switch, version tag, revision, version name
 * and code, build type, SDK name and package names.
 */
package app.config5;

/**
 * SDK 基础构建信息。
 */
public final class SdkInfo {

    public static final boolean DEBUG_ENABLED = false;
    public static final String VERSION_TAG = "h.a.3.8.14";
    public static final String GIT_REVISION = "1d4833b-clean";
    public static final String VERSION_NAME = "15.8.14";
    public static final int VERSION_CODE = 1;

    public static final String BUILD_TYPE = "release";
    public static final String SDK_NAME = "alipaySdk";
    /**
     * Aliases VERSION_NAME, so the two always hold the same string.
     */
    public static final String SDK_VERSION = VERSION_NAME;

    // ====== 包名相关 ======
    public static final String PACKAGE_NAME = "com.alipay.sdk";

    /**
     * 旧版 SDK 包名。
     */
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.alipay.sdk";

}
