// Stand-in for XBridge (com.bytedance.ies.xbridge), not served by any registry: a bridge method called by name from a page (Kotlin, since callers override its properties).
package com.bytedance.ies.xbridge

interface XBridgeMethod {

    /** 调用方可见范围 */
    enum class Access {
        PUBLIC, PROTECT, PRIVATE, SECURE
    }

    /** 结果回调：code、msg、data 组成的结果表 */
    interface Callback {
        fun invoke(data: Map<String, Any?>)
    }

    val name: String

    val access: Access

    fun handle(params: XReadableMap, callback: Callback, type: XBridgePlatformType)
}
