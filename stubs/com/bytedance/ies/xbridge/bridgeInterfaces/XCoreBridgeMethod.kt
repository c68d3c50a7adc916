// Stand-in for XBridge (com.bytedance.ies.xbridge.bridgeInterfaces), not served by any registry: the base of bridge methods; builds the result a page receives (Kotlin, since callers use named arguments).
package com.bytedance.ies.xbridge.bridgeInterfaces

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.model.context.XContextProviderFactory

abstract class XCoreBridgeMethod : XBridgeMethod {

    /** 宿主提供的上下文对象 */
    @get:JvmName("contextProviderFactoryOrNull")
    var contextProviderFactory: XContextProviderFactory? = null

    /** 调用方两种写法都有：属性与 getter */
    fun getContextProviderFactory(): XContextProviderFactory? = contextProviderFactory

    open fun provideParamModel(): Class<*>? = null

    open fun provideResultModel(): Class<*>? = null

    fun getTAG(): String = javaClass.simpleName

    fun <T> provideContext(clazz: Class<T>): T? = contextProviderFactory?.provideInstance(clazz)

    /** 成功：code 1 */
    fun onSuccess(callback: XBridgeMethod.Callback, data: Map<String, Any?>, msg: String = "") {
        callback.invoke(mapOf("code" to 1, "msg" to msg, "data" to data))
    }

    /** 失败：code 为错误码，可带数据 */
    fun onFailure(callback: XBridgeMethod.Callback, code: Int, msg: String = "", data: Map<String, Any?>? = null) {
        callback.invoke(mapOf("code" to code, "msg" to msg, "data" to (data ?: emptyMap<String, Any?>())))
    }
}
