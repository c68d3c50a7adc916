// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.base.monitor), not served by any registry: logs failed page calls
package com.bytedance.sdk.bytebridge.base.monitor;

import com.bytedance.sdk.bytebridge.base.utils.BridgeLogger;

public final class BridgeMonitor {

    private BridgeMonitor() {
    }

    public static void report(BridgeMonitorInfo info) {
        BridgeLogger.log("BridgeMonitor", info.toString());
    }
}
