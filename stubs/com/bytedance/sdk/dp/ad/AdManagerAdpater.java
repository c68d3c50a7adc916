// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.ad), not served by any registry: the ad SDK's plugin manager; no plugins are served here
package com.bytedance.sdk.dp.ad;

import android.os.Bundle;

public class AdManagerAdpater {

    /** 插件下载失败（1001） */
    public void register(IPluginListener listener) {
        Bundle extras = new Bundle();
        extras.putInt("code", -1);
        listener.onPluginListener(1001, null, null, extras);
    }
}
