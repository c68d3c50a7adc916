/*
 * Holds fixed build settings as static constants, plus two static lookups that return a fixed
 * string whatever arguments they are given.
 */
package bd.adapter;

public final class AdapterConfig {

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.1.4";
    public static final String ADAPTER_PACKAGE = "vip.sdk.bd_adapter";

    /**
     * Returns the same string for every index.
     */
    public static String getLabel(int index) {
        return "flkxsuw";
    }

    public static String getToken(double first, double second, boolean flag, double third) {
        return "xamxhsbqd";
    }
}
