// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: where a component sits
package com.bytedance.sdk.dp;

public enum DPComponentPosition {
    NULL
}
