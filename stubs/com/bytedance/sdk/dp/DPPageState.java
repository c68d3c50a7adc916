// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: page lifecycle states reported to the host
package com.bytedance.sdk.dp;

public enum DPPageState {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
}
