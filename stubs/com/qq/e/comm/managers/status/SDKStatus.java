// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served by any registry: the SDK version.
package com.qq.e.comm.managers.status;

public final class SDKStatus {

    private SDKStatus() {
    }

    public static String getIntegrationSDKVersion() {
        return "stub";
    }
}
