// Stand-in for XBridge (com.bytedance.ies.xbridge.storage.base), not served by any registry: x.setStorageItem: stores a value
package com.bytedance.ies.xbridge.storage.base;

import com.bytedance.ies.xbridge.XBridgeMethod;
import com.bytedance.ies.xbridge.XBridgePlatformType;
import com.bytedance.ies.xbridge.XReadableMap;
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod;
import com.bytedance.ies.xbridge.model.results.XDefaultResultModel;
import com.bytedance.ies.xbridge.storage.model.XSetStorageItemMethodParamModel;

import java.util.Collections;

public abstract class AbsXSetStorageItemMethod extends XCoreBridgeMethod {

    public interface XSetStorageItemCallback {
        void onSuccess(XDefaultResultModel result);

        void onFailure(int code, String msg);
    }

    public abstract void handle(XSetStorageItemMethodParamModel params, XSetStorageItemCallback callback, XBridgePlatformType type);

    @Override
    public String getName() {
        return "x.setStorageItem";
    }

    @Override
    public XBridgeMethod.Access getAccess() {
        return XBridgeMethod.Access.PRIVATE;
    }

    @Override
    public void handle(XReadableMap params, final XBridgeMethod.Callback callback, XBridgePlatformType type) {
        if (!params.hasKey("key") || !params.hasKey("data")) {
            onFailure(callback, -3, "key and data are required", null);
            return;
        }
        handle(new XSetStorageItemMethodParamModel(params.getString("key"), params.get("data")), new XSetStorageItemCallback() {
            @Override
            public void onSuccess(XDefaultResultModel result) {
                AbsXSetStorageItemMethod.this.onSuccess(callback, Collections.emptyMap(), "");
            }

            @Override
            public void onFailure(int code, String msg) {
                AbsXSetStorageItemMethod.this.onFailure(callback, code, msg, null);
            }
        }, type);
    }
}
