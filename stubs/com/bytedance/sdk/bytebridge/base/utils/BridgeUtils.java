// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.base.utils), not served by any registry: url and name helpers
package com.bytedance.sdk.bytebridge.base.utils;

import android.net.Uri;

public final class BridgeUtils {

    private BridgeUtils() {
    }

    public static boolean isHttpUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static String getHost(String url) {
        return url == null ? null : Uri.parse(url).getHost();
    }

    public static String removeNamespace(String name) {
        return BridgeNameUtils.removeNameSpace(name);
    }
}
