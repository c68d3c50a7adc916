// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the host's privacy switches
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {

    public boolean isTeenagerMode() {
        return false;
    }
}
