// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.utils), not served by any registry: switches for optional parts
package com.bytedance.sdk.dp.utils;

public final class FeatureGate {

    private FeatureGate() {
    }

    /** 广告日志上报 */
    public static boolean isEnabled() {
        return true;
    }
}
