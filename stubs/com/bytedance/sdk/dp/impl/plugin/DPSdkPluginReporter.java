// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.impl.plugin), not served by any registry: plugin load reports
package com.bytedance.sdk.dp.impl.plugin;

import com.bytedance.sdk.dp.utils.LG;

public final class DPSdkPluginReporter {

    private static final DPSdkPluginReporter INSTANCE = new DPSdkPluginReporter();

    public static DPSdkPluginReporter getInstance() {
        return INSTANCE;
    }

    public void logEventRegisterStart(boolean installed, String version) {
        LG.d("DPSdkPluginReporter", "register start, installed=" + installed + ", version=" + version);
    }

    public void logEventRegisterFinish(boolean installed, String version, int result, int code, String msg, long cost) {
        LG.d("DPSdkPluginReporter", "register finish, result=" + result + ", code=" + code + ", cost=" + cost);
    }
}
