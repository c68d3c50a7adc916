/*
 * Adapts the map-based bridge method named "x.request" to a typed request handler that subclasses
 * implement. The map-based handle converts the raw params to a param model. It passes that model
 * to the abstract typed handle along with an XRequestCallback. That callback converts typed
 * results back to maps and reports them on the original bridge callback.
 */
package com.bytedance.ies.xbridge.network.base

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.ies.xbridge.network.model.XRequestMethodParamModel
import com.bytedance.ies.xbridge.network.model.XRequestMethodResultModel

abstract class AbsXRequestMethod : XCoreBridgeMethod() {

    interface XRequestCallback {
        fun onFailure(code: Int, msg: String = "", data: XRequestMethodResultModel? = null)
        fun onSuccess(result: XRequestMethodResultModel, msg: String = "")
    }

    abstract fun handle(
        params: XRequestMethodParamModel,
        callback: XRequestCallback,
        type: XBridgePlatformType
    )

    override val name: String
        get() = "x.request"

    override val access: XBridgeMethod.Access = XBridgeMethod.Access.PROTECT

    /**
     * Failure codes raised here are -3 when the params cannot be converted and -5 when a success
     * result cannot be turned into a map.
     */
    override fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        val participateModel = XRequestMethodParamModel.convert(params)
        // When conversion yields null the call ends here, so the typed handle is never invoked.
        if (participateModel == null) {
            onFailure(callback = callback, code = -3)
            return
        }
        handle(participateModel, object : XRequestCallback {
            override fun onSuccess(result: XRequestMethodResultModel, msg: String) {
                val methodData = XRequestMethodResultModel.convertToMap(result)
                // A result that cannot become a map is reported as failure code -5 instead of
                // success.
                if (methodData == null) {
                    this@AbsXRequestMethod.onFailure(callback = callback, code = -5)
                    return
                }
                this@AbsXRequestMethod.onSuccess(callback = callback, msg = msg, data = methodData)
            }

            override fun onFailure(code: Int, msg: String, data: XRequestMethodResultModel?) {
                // Without result data the failure is still reported with an empty map
                val methodData : Map<String, Any>?= if (data != null) {
                    XRequestMethodResultModel.convertToMap(data)
                } else {
                    mutableMapOf()
                }
                // If the supplied data cannot be converted, the failure still goes out with the
                // handler's code and message, only without data.
                if (methodData == null) {
                    this@AbsXRequestMethod.onFailure(callback = callback, code = code, msg = msg)
                    return
                }
                this@AbsXRequestMethod.onFailure(callback = callback, code = code, msg = msg, data = methodData)
            }

        }, type)
    }

    override fun provideParamModel() = XRequestMethodParamModel::class.java

    override fun provideResultModel() = XRequestMethodResultModel::class.java
}
