// Stand-in for XBridge (com.bytedance.ies.xbridge), not served by any registry: where a bridge call comes from
package com.bytedance.ies.xbridge;

public enum XBridgePlatformType {
    WEB, LYNX, ALL, NONE
}
