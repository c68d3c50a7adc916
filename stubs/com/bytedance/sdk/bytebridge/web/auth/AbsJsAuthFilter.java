// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.web.auth), not served by any registry: decides whether a web page's call may run
package com.bytedance.sdk.bytebridge.web.auth;

import com.bytedance.sdk.bytebridge.base.auth.AbsBridgeAuthFilter;
import com.bytedance.sdk.bytebridge.base.context.AbsBridgeContext;
import com.bytedance.sdk.bytebridge.base.model.BridgeInfo;
import com.bytedance.sdk.bytebridge.web.context.JsContext;

public abstract class AbsJsAuthFilter extends AbsBridgeAuthFilter {

    public abstract boolean auth(BridgeInfo bridgeInfo, JsContext callContext);

    @Override
    public boolean doAuth(BridgeInfo bridgeInfo, AbsBridgeContext bridgeContext) {
        return bridgeContext instanceof JsContext && auth(bridgeInfo, (JsContext) bridgeContext);
    }
}
