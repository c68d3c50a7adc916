// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: where api params are used
package com.bytedance.sdk.dp;

public enum DPApiScene {
    WINDOW
}
