// Stand-in for XBridge (com.bytedance.ies.xbridge.system.model), not served by any registry: x.checkPermission answer
package com.bytedance.ies.xbridge.system.model;

import java.util.Collections;
import java.util.Map;

public class XCheckPermissionMethodResultModel extends com.bytedance.ies.xbridge.model.results.XBaseResultModel {

    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    public static Map<String, Object> toMap(XCheckPermissionMethodResultModel result) {
        return result.status == null ? null : Collections.singletonMap("status", result.status);
    }
}
