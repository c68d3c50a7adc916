// Stand-in for XBridge (com.bytedance.ies.xbridge), not served by any registry: reading bridge parameters with defaults
package com.bytedance.ies.xbridge;

public final class XReadableMapUtils {

    private XReadableMapUtils() {
    }

    public static int optInt(XReadableMap map, String name, int defaultValue) {
        return map.hasKey(name) ? map.get(name).asInt() : defaultValue;
    }

    public static double optDouble(XReadableMap map, String name, double defaultValue) {
        return map.hasKey(name) ? map.get(name).asDouble() : defaultValue;
    }
}
