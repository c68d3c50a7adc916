// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: told when the SDK's configuration is ready.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
