// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.web.widget), not served by any registry: one call as the page sent it
package com.bytedance.sdk.bytebridge.web.widget;

import org.json.JSONException;
import org.json.JSONObject;

public class JsCallOriginInfo {

    private final String bridgeName;
    private final JSONObject params;
    private final String callbackId;
    private final JsCallType callType;

    /** _invokeMethod 的整条消息：{"func":..,"params":{..},"__callback_id":..} */
    public JsCallOriginInfo(String message) throws JSONException {
        this(new JSONObject(message), new JSONObject(message).optString("func"), JsCallType.JS_CALL);
    }

    /** call / callSync：方法名和参数 JSON */
    public JsCallOriginInfo(String bridgeName, String params, JsCallType callType) throws JSONException {
        this.bridgeName = bridgeName;
        JSONObject json = new JSONObject(params);
        this.params = json.optJSONObject("params") != null ? json.optJSONObject("params") : json;
        this.callbackId = json.optString("__callback_id");
        this.callType = callType;
    }

    public JsCallOriginInfo(JSONObject requestInfo, String bridgeName, JsCallType callType) {
        this.bridgeName = bridgeName;
        JSONObject p = requestInfo.optJSONObject("params");
        this.params = p == null ? new JSONObject() : p;
        this.callbackId = requestInfo.optString("__callback_id");
        this.callType = callType;
    }

    public String getBridgeName() {
        return bridgeName;
    }

    public JSONObject getParams() {
        return params;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public JsCallType getCallType() {
        return callType;
    }
}
