// Stand-in for XBridge (com.bytedance.ies.xbridge.storage.base), not served by any registry: x.removeStorageItem: removes a stored value
package com.bytedance.ies.xbridge.storage.base;

import com.bytedance.ies.xbridge.XBridgeMethod;
import com.bytedance.ies.xbridge.XBridgePlatformType;
import com.bytedance.ies.xbridge.XReadableMap;
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod;
import com.bytedance.ies.xbridge.model.results.XDefaultResultModel;
import com.bytedance.ies.xbridge.storage.model.XRemoveStorageItemMethodParamModel;

import java.util.Collections;

public abstract class AbsXRemoveStorageItemMethod extends XCoreBridgeMethod {

    public interface XRemoveStorageItemCallback {
        void onSuccess(XDefaultResultModel result);

        void onFailure(int code, String msg);
    }

    public abstract void handle(XRemoveStorageItemMethodParamModel params, XRemoveStorageItemCallback callback, XBridgePlatformType type);

    @Override
    public String getName() {
        return "x.removeStorageItem";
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
        handle(new XRemoveStorageItemMethodParamModel(params.getString("key")), new XRemoveStorageItemCallback() {
            @Override
            public void onSuccess(XDefaultResultModel result) {
                AbsXRemoveStorageItemMethod.this.onSuccess(callback, Collections.emptyMap(), "");
            }

            @Override
            public void onFailure(int code, String msg) {
                AbsXRemoveStorageItemMethod.this.onFailure(callback, code, msg, null);
            }
        }, type);
    }
}
