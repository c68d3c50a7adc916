/*
 * A single-method callback that GeckoAuthFilter calls with any result other than TRUE or FALSE;
 * its boolean becomes the auth decision.
 */
package com.bytedance.sdk.bytebridge.web.auth.sepc.gecko

import com.bytedance.sdk.bytebridge.base.model.BridgeInfo
import com.bytedance.sdk.bytebridge.web.auth.sepc.gecko.model.GeckoAuthResult
import com.bytedance.sdk.bytebridge.web.context.JsContext

fun interface IGeckoAuthRollback {

    fun rollback(
            result: GeckoAuthResult,
            bridgeInfo: BridgeInfo,
            callContext: JsContext
    ): Boolean
}
