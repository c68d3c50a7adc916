// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.utils), not served by any registry: JSON helpers that never throw
package com.bytedance.sdk.dp.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JSON {

    private JSON() {
    }

    public static JSONObject build(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    public static JSONObject getJsonObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static String getString(JSONObject json, String key) {
        return json == null ? null : json.optString(key, null);
    }
}
