// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.base.utils), not served by any registry: the bridge's log
package com.bytedance.sdk.bytebridge.base.utils;

public final class LogUtils {

    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        BridgeLogger.log(tag, msg);
    }
}
