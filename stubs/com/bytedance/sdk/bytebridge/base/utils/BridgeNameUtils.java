// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.base.utils), not served by any registry: bridge names without their namespace
package com.bytedance.sdk.bytebridge.base.utils;

public final class BridgeNameUtils {

    private BridgeNameUtils() {
    }

    /** "app.getStorage" -> "getStorage" */
    public static String removeNameSpace(String name) {
        return name == null ? null : name.substring(name.lastIndexOf('.') + 1);
    }
}
