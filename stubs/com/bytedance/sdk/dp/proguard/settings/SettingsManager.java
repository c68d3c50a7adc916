// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.settings), not served by any registry: host-side switches of SDK pages
package com.bytedance.sdk.dp.proguard.settings;

public final class SettingsManager {

    private static final SettingsManager INSTANCE = new SettingsManager();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public boolean hasCustomCloseIcon() {
        return false;
    }
}
