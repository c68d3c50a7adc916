/*
 * An auth filter that approves every bridge call: doAuth ignores the bridge info and context and
 * always returns true.
 */
package com.bytedance.sdk.bytebridge.web.auth.sepc.empty

import com.bytedance.sdk.bytebridge.base.auth.AbsBridgeAuthFilter
import com.bytedance.sdk.bytebridge.base.context.AbsBridgeContext
import com.bytedance.sdk.bytebridge.base.model.BridgeInfo

class EmptyAuthFilter : AbsBridgeAuthFilter() {

    override fun doAuth(bridgeInfo: BridgeInfo, bridgeContext: AbsBridgeContext): Boolean {
        return true
    }
}
