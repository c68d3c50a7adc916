// Stand-in for XBridge (com.bytedance.ies.xbridge.storage.base), not served by any registry: x.getStorageItem: reads a stored value
package com.bytedance.ies.xbridge.storage.base;

import com.bytedance.ies.xbridge.XBridgeMethod;
import com.bytedance.ies.xbridge.XBridgePlatformType;
import com.bytedance.ies.xbridge.XReadableMap;
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod;
import com.bytedance.ies.xbridge.storage.model.XGetStorageItemMethodParamModel;
import com.bytedance.ies.xbridge.storage.model.XGetStorageItemResultModel;

import java.util.Collections;

public abstract class AbsXGetStorageItemMethod extends XCoreBridgeMethod {

    public interface XGetStorageItemCallback {
        void onSuccess(XGetStorageItemResultModel result);

        void onFailure(int code, String msg);
    }

    public abstract void handle(XGetStorageItemMethodParamModel params, XGetStorageItemCallback callback, XBridgePlatformType type);

    @Override
    public String getName() {
        return "x.getStorageItem";
    }

    @Override
    public XBridgeMethod.Access getAccess() {
        return XBridgeMethod.Access.PRIVATE;
    }

    @Override
    public void handle(XReadableMap params, final XBridgeMethod.Callback callback, XBridgePlatformType type) {
        if (!params.hasKey("key")) {
            onFailure(callback, -3, "key is required", null);
            return;
        }
        handle(new XGetStorageItemMethodParamModel(params.getString("key")), new XGetStorageItemCallback() {
            @Override
            public void onSuccess(XGetStorageItemResultModel result) {
                AbsXGetStorageItemMethod.this.onSuccess(callback, Collections.singletonMap("data", result.getValue()), "");
            }

            @Override
            public void onFailure(int code, String msg) {
                AbsXGetStorageItemMethod.this.onFailure(callback, code, msg, null);
            }
        }, type);
    }
}
