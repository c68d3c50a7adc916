// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.base.auth), not served by any registry: decides whether a call may run
package com.bytedance.sdk.bytebridge.base.auth;

import com.bytedance.sdk.bytebridge.base.context.AbsBridgeContext;
import com.bytedance.sdk.bytebridge.base.model.BridgeInfo;

public abstract class AbsBridgeAuthFilter {

    public abstract boolean doAuth(BridgeInfo bridgeInfo, AbsBridgeContext bridgeContext);
}
