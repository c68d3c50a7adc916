// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.web.widget), not served by any registry: where a page call failed
package com.bytedance.sdk.bytebridge.web.widget;

public enum JsCallGlobalErrorType {
    JAVASCRIPT_INTERFACE_CALL, JAVASCRIPT_INTERFACE_CALL_SYNC, JAVASCRIPT_INTERFACE_INVOKE_METHOD
}
