/*
 * Adapts the host's scan callback to the bridge's ScanCodeCallback. A host success becomes a
 * result model with the scanned text as content and the host code as type, and a host failure
 * becomes failure code 0.
 */
package com.bytedance.ies.xbridge.open.bridge

import com.bytedance.ies.xbridge.base.runtime.depend.IHostOpenDepend
import com.bytedance.ies.xbridge.open.base.AbsXScanCodeMethod
import com.bytedance.ies.xbridge.open.model.XScanCodeMethodResultModel

class ScanCodeCallbackAdapter constructor(val callback: AbsXScanCodeMethod.ScanCodeCallback) :
    IHostOpenDepend.ScanCodeCallback {

    override fun onSuccess(code: Int, result: String) {
        val scanCodeResultModel = XScanCodeMethodResultModel()
        scanCodeResultModel.content = if (result.isEmpty()) "" else result
        scanCodeResultModel.type = code
        callback.onSuccess(scanCodeResultModel)
    }

    override fun onFailure(msg: String) {
        callback.onFailure(0, msg)
    }

}
