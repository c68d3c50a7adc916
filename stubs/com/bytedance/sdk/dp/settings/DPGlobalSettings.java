// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.settings), not served by any registry: the SDK's global settings
package com.bytedance.sdk.dp.settings;

public final class DPGlobalSettings {

    private static final DPGlobalSettings INSTANCE = new DPGlobalSettings();

    public static DPGlobalSettings getInstance() {
        return INSTANCE;
    }

    /** 内置代码运行，不走插件 */
    public boolean getPluginMode() {
        return false;
    }

    public boolean checkAdSdkVersion() {
        return true;
    }
}
