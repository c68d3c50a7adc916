// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: drama playback callbacks
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaListener {

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoOver(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }
}
