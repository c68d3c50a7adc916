// Stand-in for XBridge (com.bytedance.ies.xbridge.storage.base), not served by any registry: x.getStorageInfo: lists the stored keys
package com.bytedance.ies.xbridge.storage.base;

import com.bytedance.ies.xbridge.XBridgeMethod;
import com.bytedance.ies.xbridge.XBridgePlatformType;
import com.bytedance.ies.xbridge.XReadableMap;
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod;
import com.bytedance.ies.xbridge.model.params.XDefaultParamModel;
import com.bytedance.ies.xbridge.storage.model.XGetStorageInfoResultModel;

import java.util.Collections;

public abstract class AbsXGetStorageInfoMethod extends XCoreBridgeMethod {

    public interface XGetStorageInfoCallback {
        void onSuccess(XGetStorageInfoResultModel result);

        void onFailure(int code, String msg);
    }

    public abstract void handle(XDefaultParamModel params, XGetStorageInfoCallback callback, XBridgePlatformType type);

    @Override
    public String getName() {
        return "x.getStorageInfo";
    }

    @Override
    public XBridgeMethod.Access getAccess() {
        return XBridgeMethod.Access.PRIVATE;
    }

    @Override
    public void handle(XReadableMap params, final XBridgeMethod.Callback callback, XBridgePlatformType type) {
        handle(new XDefaultParamModel(), new XGetStorageInfoCallback() {
            @Override
            public void onSuccess(XGetStorageInfoResultModel result) {
                AbsXGetStorageInfoMethod.this.onSuccess(callback, Collections.singletonMap("keys", result.getStorageInfo()), "");
            }

            @Override
            public void onFailure(int code, String msg) {
                AbsXGetStorageInfoMethod.this.onFailure(callback, code, msg, null);
            }
        }, type);
    }
}
