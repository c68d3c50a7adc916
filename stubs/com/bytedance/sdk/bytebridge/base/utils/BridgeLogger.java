// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.base.utils), not served by any registry: the bridge's log
package com.bytedance.sdk.bytebridge.base.utils;

import android.util.Log;

public final class BridgeLogger {

    private BridgeLogger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
