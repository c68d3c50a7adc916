// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: live card feed callbacks
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPLiveCardListener {

    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }
}
