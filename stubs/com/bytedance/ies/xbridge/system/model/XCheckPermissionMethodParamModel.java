// Stand-in for XBridge (com.bytedance.ies.xbridge.system.model), not served by any registry: x.checkPermission parameters
package com.bytedance.ies.xbridge.system.model;

import com.bytedance.ies.xbridge.XReadableMap;

public class XCheckPermissionMethodParamModel extends com.bytedance.ies.xbridge.model.params.XBaseParamModel {

    private final String permission;

    private XCheckPermissionMethodParamModel(String permission) {
        this.permission = permission;
    }

    /** 缺少 permission 时为 null */
    public static XCheckPermissionMethodParamModel parse(XReadableMap params) {
        String permission = params.getString("permission");
        return permission.isEmpty() ? null : new XCheckPermissionMethodParamModel(permission);
    }

    public String getPermission() {
        return permission;
    }
}
