// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.web.auth.sepc.gecko), not served by any registry: auth problems reported to the monitor
package com.bytedance.sdk.bytebridge.web.auth.sepc.gecko;

public enum GeckoErrorType {
    GECKO_AUTH_MISSING_INFO, GECKO_AUTH_FOUND_LOCAL_FILE_URL, GECKO_AUTH_RUNTIME_EXCEPTION
}
