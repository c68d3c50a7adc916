// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.base.result), not served by any registry: the answer of a bridge call
package com.bytedance.sdk.bytebridge.base.result;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeResult {

    public static final int CODE_SUCCESS = 1;
    public static final int CODE_NOT_FOUND = -2;
    public static final int CODE_NO_PRIVILEGE = -1;
    public static final int CODE_ERROR = 0;

    private final int code;
    private final String msg;
    private final JSONObject data;

    public BridgeResult(int code, String msg, JSONObject data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
            json.put("data", data == null ? new JSONObject() : data);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
