// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.settings), not served by any registry: settings sent by the content server (local defaults here)
package com.bytedance.sdk.dp.proguard.settings;

public final class SdkSettings {

    private static final SdkSettings INSTANCE = new SdkSettings();

    public static SdkSettings getInstance() {
        return INSTANCE;
    }

    public boolean isOtherViewEnabled() {
        return true;
    }

    public boolean isLuckRestrictionIgnored() {
        return false;
    }
}
