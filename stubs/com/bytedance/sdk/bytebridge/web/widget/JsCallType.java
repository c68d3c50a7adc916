// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.web.widget), not served by any registry: how a page called
package com.bytedance.sdk.bytebridge.web.widget;

public enum JsCallType {
    JS_CALL, JS_CALL_SYNC, JS_SCHEME
}
