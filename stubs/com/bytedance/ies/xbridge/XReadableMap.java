// Stand-in for XBridge (com.bytedance.ies.xbridge), not served by any registry: the parameters of a bridge call
package com.bytedance.ies.xbridge;

import org.json.JSONObject;

public class XReadableMap {

    private final JSONObject json;

    public XReadableMap(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public boolean hasKey(String name) {
        return json.has(name);
    }

    public XDynamic get(String name) {
        return new XDynamic(json.opt(name));
    }

    public boolean getBoolean(String name) {
        return json.optBoolean(name);
    }

    public double getDouble(String name) {
        return json.optDouble(name, 0);
    }

    public int getInt(String name) {
        return json.optInt(name);
    }

    public String getString(String name) {
        return json.optString(name, "");
    }
}
