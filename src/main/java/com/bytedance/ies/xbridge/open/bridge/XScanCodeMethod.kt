/*
 * Implements x.scanCode by handing the scan to the host's open dependency. The bridge callback is
 * wrapped in ScanCodeCallbackAdapter so that host results come back as result models.
 */
package com.bytedance.ies.xbridge.open.bridge

import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.base.runtime.depend.HostDependProvider
import com.bytedance.ies.xbridge.base.runtime.depend.IHostOpenDepend
import com.bytedance.ies.xbridge.open.base.AbsXScanCodeMethod
import com.bytedance.ies.xbridge.open.model.XScanCodeMethodParamModel

class XScanCodeMethod : AbsXScanCodeMethod() {

    /**
     * Prefers the provider from this method's contextProviderFactory and falls back to the global
     * HostDependProvider instance. Returns null if neither yields an openDepend.
     */
    private fun getOpenDependInstance(): IHostOpenDepend? {
        return contextProviderFactory?.provideInstance(HostDependProvider::class.java)?.openDepend()
            ?: HostDependProvider.instance()?.openDepend()
    }

    override fun handle(
        params: XScanCodeMethodParamModel,
        callback: ScanCodeCallback,
        type: XBridgePlatformType
    ) {
        getOpenDependInstance()?.scanCode(
            contextProviderFactory,
            ScanCodeCallbackAdapter(callback)
        ) ?: callback.onFailure(0, "openDepend not implemented in host")
    }

}
