// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.utils), not served by any registry: what the ad SDK underneath offers
package com.bytedance.sdk.dp.utils;

public final class AdSdkUtils {

    private AdSdkUtils() {
    }

    /** 广告 SDK 已在宿主中初始化 */
    public static boolean isInitSuccess() {
        return true;
    }

    /** 广告 SDK 带插件能力（直播插件可用） */
    public static boolean isPluginSdk() {
        return true;
    }
}
