// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the viewer's role
package com.bytedance.sdk.dp;

public enum DPRole {
    NONE
}
