/*
 * Turns the raw map of an x.scanCode bridge call into a typed param model, passes it to the
 * subclass's typed handle with a ScanCodeCallback, and routes that callback back to the bridge
 * callback. A result model is converted to a map before success is sent. Failed conversions are
 * reported as failures: code -3 for params and -5 for results.
 */
package com.bytedance.ies.xbridge.open.base

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.ies.xbridge.open.model.XScanCodeMethodParamModel
import com.bytedance.ies.xbridge.open.model.XScanCodeMethodResultModel

abstract class AbsXScanCodeMethod : XCoreBridgeMethod() {
    override val name: String = "x.scanCode"
    override val access: XBridgeMethod.Access = XBridgeMethod.Access.PROTECT

    override fun handle(
        params: XReadableMap,
        callback: XBridgeMethod.Callback,
        type: XBridgePlatformType
    ) {
        // If fromParams returns null, the subclass is never called and the elvis branch reports
        // -3.
        XScanCodeMethodParamModel.fromParams(params)?.also {
            handle(it, object : ScanCodeCallback {
                override fun onSuccess(result: XScanCodeMethodResultModel, msg: String) {
                    XScanCodeMethodResultModel.toMap(result)?.run {
                        this@AbsXScanCodeMethod.onSuccess(callback, this, msg)
                    }?: run {
                        // result model could not be converted to a map
                        this@AbsXScanCodeMethod.onFailure(callback, -5)
                    }

                }

                // The code and message from the subclass are passed through unchanged.
                override fun onFailure(code: Int, msg: String) {
                    this@AbsXScanCodeMethod.onFailure(callback, code, msg)
                }
            }, type)
        }?: run {
            // params could not be converted to the param model
            onFailure(callback, -3)
        }
    }

    /**
     * Subclasses report their outcome through callback, and the wrapper built in the method above
     * converts it for the bridge.
     */
    abstract fun handle(params: XScanCodeMethodParamModel, callback: ScanCodeCallback, type: XBridgePlatformType)

    override fun provideParamModel(): Class<XScanCodeMethodParamModel>? {
        return XScanCodeMethodParamModel::class.java
    }

    override fun provideResultModel(): Class<XScanCodeMethodResultModel>? {
        return XScanCodeMethodResultModel::class.java
    }

    interface ScanCodeCallback {

        fun onSuccess(result: XScanCodeMethodResultModel, msg: String = "")

        fun onFailure(code: Int, msg: String = "")

    }

}
