// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): the manager hands out ad loaders; no extras are available.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Bundle;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getSdkVersion() {
        return "stub";
    }

    public <T> T getExtra(Class<T> type, Bundle options) {
        return null;
    }
}
