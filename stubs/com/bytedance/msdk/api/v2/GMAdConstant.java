// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: readiness of a custom-network ad.
package com.bytedance.msdk.api.v2;

public class GMAdConstant {

    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
