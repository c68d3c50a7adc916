/*
 * Finds the registered BridgeInfo for an event name in a shared concurrent map. It tries the exact
 * name first, and only when the global bridge config ignores name spaces does it retry with the
 * name space stripped; otherwise a miss returns null.
 */
package com.bytedance.sdk.bytebridge.web.conduct

import com.bytedance.sdk.bytebridge.base.ByteBridge
import com.bytedance.sdk.bytebridge.base.model.BridgeInfo
import com.bytedance.sdk.bytebridge.base.utils.BridgeNameUtils
import java.util.concurrent.ConcurrentHashMap

object BridgeEventHelper {

    const val TAG = "ByteBridgeEventHelper"

    val bridgeInfoMap = ConcurrentHashMap<String, BridgeInfo>()

    fun findBridgeInfo(
        eventNameWithNameSpace: String
    ): BridgeInfo? {
        bridgeInfoMap[eventNameWithNameSpace]?.also { return it }
        if (ByteBridge.bridgeConfig.ignoreNameSpace) {
            val noNameSpace = BridgeNameUtils.removeNameSpace(eventNameWithNameSpace)
            return bridgeInfoMap[noNameSpace]
        }
        return null
    }
}
