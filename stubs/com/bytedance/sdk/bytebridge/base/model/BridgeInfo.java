// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.base.model), not served by any registry: a registered bridge method: its name, privilege and handler
package com.bytedance.sdk.bytebridge.base.model;

import com.bytedance.sdk.bytebridge.base.result.BridgeResult;
import com.bytedance.sdk.bytebridge.web.context.JsContext;

import org.json.JSONObject;

public class BridgeInfo {

    /** 方法实现 */
    public interface Handler {
        BridgeResult call(JSONObject params, JsContext context);
    }

    /** 方法名与权限（public / protected / private） */
    public static class BridgeMethodInfo {
        private final String bridgeMethodName;
        private final String methodPrivilege;

        public BridgeMethodInfo(String bridgeMethodName, String methodPrivilege) {
            this.bridgeMethodName = bridgeMethodName;
            this.methodPrivilege = methodPrivilege;
        }

        public String getBridgeMethodName() {
            return bridgeMethodName;
        }

        public String getMethodPrivilege() {
            return methodPrivilege;
        }
    }

    private final BridgeMethodInfo bridgeMethodInfo;
    private final Handler handler;

    public BridgeInfo(BridgeMethodInfo bridgeMethodInfo, Handler handler) {
        this.bridgeMethodInfo = bridgeMethodInfo;
        this.handler = handler;
    }

    public BridgeMethodInfo getBridgeMethodInfo() {
        return bridgeMethodInfo;
    }

    public Handler getHandler() {
        return handler;
    }
}
