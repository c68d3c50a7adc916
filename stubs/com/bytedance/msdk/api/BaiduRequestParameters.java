// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: request extras handed to the Baidu network.
package com.bytedance.msdk.api;

import java.util.HashMap;
import java.util.Map;

public class BaiduRequestParameters {

    private final Map<String, String> extras = new HashMap<>();

    public Map<String, String> getExtras() {
        return extras;
    }
}
