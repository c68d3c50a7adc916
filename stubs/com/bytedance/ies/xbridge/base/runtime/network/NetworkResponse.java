// Stand-in for XBridge (com.bytedance.ies.xbridge.base.runtime.network), not served by any registry: a bridge network answer
package com.bytedance.ies.xbridge.base.runtime.network;

public class NetworkResponse {

    public int statusCode;
    public String body;
}
