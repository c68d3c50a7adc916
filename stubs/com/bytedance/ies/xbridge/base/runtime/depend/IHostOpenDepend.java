// Stand-in for XBridge (com.bytedance.ies.xbridge.base.runtime.depend), not served by any registry: what the host opens for bridges (code scanning)
package com.bytedance.ies.xbridge.base.runtime.depend;

import com.bytedance.ies.xbridge.model.context.XContextProviderFactory;

public interface IHostOpenDepend {

    interface ScanCodeCallback {
        void onSuccess(int code, String result);

        void onFailure(String msg);
    }

    void scanCode(XContextProviderFactory factory, ScanCodeCallback callback);
}
