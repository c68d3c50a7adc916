// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: a load or show error.
package com.bytedance.msdk.api;

public class AdError {

    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
