// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.utils), not served by any registry: the plugin framework; no plugin is installed here
package com.bytedance.sdk.dp.utils;

import android.app.Application;

public final class ZeusUtils {

    private ZeusUtils() {
    }

    public static boolean isPluginInstalled(String packageName) {
        return false;
    }

    public static int getPluginVersion(String packageName) {
        return -1;
    }

    public static ClassLoader getPluginClassLoader(String packageName) {
        return null;
    }

    public static Application getAppApplication() {
        return (Application) HostContext.getContext();
    }
}
