/*
 * Adapts the raw x.checkPermission bridge call to a typed form. The raw handle parses the readable
 * map into a param model, then passes it with an adapter callback to the abstract typed handle
 * that subclasses implement. The adapter turns a typed result back into a map for the bridge
 * callback, and passes failures through. A parse failure answers code -3 and never reaches the
 * subclass.
 */
package com.bytedance.ies.xbridge.system.base

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.ies.xbridge.system.model.XCheckPermissionMethodParamModel
import com.bytedance.ies.xbridge.system.model.XCheckPermissionMethodResultModel

/**
 * 权限校验接口
 * */
abstract class AbsXCheckPermissionMethod : XCoreBridgeMethod() {

    override val name: String = "x.checkPermission"

    override val access: XBridgeMethod.Access = XBridgeMethod.Access.PRIVATE

    override fun handle(
        params: XReadableMap,
        callback: XBridgeMethod.Callback,
        type: XBridgePlatformType
    ) {
        val paramModel = XCheckPermissionMethodParamModel.parse(params)
        // A null model means the params could not be parsed, so the subclass is skipped.
        if (paramModel == null) {
            onFailure(callback, -3)
            return
        }
        handle(
            paramModel,
            object : XCheckPermissionCallback {
                override fun onSuccess(result: XCheckPermissionMethodResultModel, msg: String) {
                    val map = XCheckPermissionMethodResultModel.toMap(result)
                    // toMap may yield null; then the success is reported as failure -5, so the
                    // caller still gets an answer.
                    if (map != null) {
                        onSuccess(callback, map, msg)
                    } else {
                        onFailure(callback, -5)
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    // The subclass's code and message go to the bridge unchanged.
                    onFailure(callback, code, msg)
                }
            },
            type
        )
    }

    override fun provideParamModel(): Class<XCheckPermissionMethodParamModel>? = XCheckPermissionMethodParamModel::class.java


    abstract fun handle(
        paramModel: XCheckPermissionMethodParamModel,
        callback: XCheckPermissionCallback,
        type: XBridgePlatformType
    )

    interface XCheckPermissionCallback {
        // Both messages default to empty, so implementations may leave them out.
        fun onSuccess(result: XCheckPermissionMethodResultModel, msg: String = "")
        fun onFailure(code: Int, msg: String = "")
    }

    override fun provideResultModel(): Class<XCheckPermissionMethodResultModel>? = XCheckPermissionMethodResultModel::class.java

}
