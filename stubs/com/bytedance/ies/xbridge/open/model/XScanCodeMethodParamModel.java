// Stand-in for XBridge (com.bytedance.ies.xbridge.open.model), not served by any registry: x.scanCode parameters
package com.bytedance.ies.xbridge.open.model;

import com.bytedance.ies.xbridge.XReadableMap;

public class XScanCodeMethodParamModel extends com.bytedance.ies.xbridge.model.params.XBaseParamModel {

    public static XScanCodeMethodParamModel fromParams(XReadableMap params) {
        return new XScanCodeMethodParamModel();
    }
}
