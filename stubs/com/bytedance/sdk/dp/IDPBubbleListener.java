// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: bubble component callbacks
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPBubbleListener {

    public void onDPClick(Map<String, Object> map) {
    }
}
