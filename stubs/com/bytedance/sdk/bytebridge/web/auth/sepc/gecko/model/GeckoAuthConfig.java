// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.web.auth.sepc.gecko.model), not served by any registry: whether rule auth is on and which local pages are trusted
package com.bytedance.sdk.bytebridge.web.auth.sepc.gecko.model;

public class GeckoAuthConfig {

    private final boolean enableGeckoAuth;
    private final String localFileUrl;

    public GeckoAuthConfig(boolean enableGeckoAuth, String localFileUrl) {
        this.enableGeckoAuth = enableGeckoAuth;
        this.localFileUrl = localFileUrl;
    }

    public boolean getEnableGeckoAuth() {
        return enableGeckoAuth;
    }

    public String getLocalFileUrl() {
        return localFileUrl;
    }
}
