// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.ad), not served by any registry: access to the ad SDK
package com.bytedance.sdk.dp.ad;

public final class AdSdkAdapter {

    private static final AdManagerAdpater MANAGER = new AdManagerAdpater();

    private AdSdkAdapter() {
    }

    public static AdManagerAdpater getAdManager() {
        return MANAGER;
    }
}
