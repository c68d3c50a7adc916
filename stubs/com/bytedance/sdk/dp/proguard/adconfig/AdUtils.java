// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.adconfig), not served by any registry: ad switches inside content
package com.bytedance.sdk.dp.proguard.adconfig;

public final class AdUtils {

    private AdUtils() {
    }

    public static boolean isAdDisabled() {
        return false;
    }
}
