// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.web.auth.sepc.gecko.model), not served by any registry: outcome of a rule check
package com.bytedance.sdk.bytebridge.web.auth.sepc.gecko.model;

public enum GeckoAuthResult {
    TRUE, FALSE, EXCEPTION_ROLLBACK, EXCEPTION_EMPTY_URL, EXCEPTION_NOT_HTTP, EXCEPTION_PARSE_HOST_ERROR,
    EXCEPTION_BRIDGE_NAME_EMPTY, EXCEPTION_BRIDGE_PRIVILEGE_EMPTY, EXCEPTION_AUTH_RULE_EMPTY, EXCEPTION_RUNTIME
}
