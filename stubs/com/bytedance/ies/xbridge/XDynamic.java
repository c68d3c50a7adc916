// Stand-in for XBridge (com.bytedance.ies.xbridge), not served by any registry: one bridge value of any type
package com.bytedance.ies.xbridge;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class XDynamic {

    private final Object value;

    public XDynamic(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public XReadableType getType() {
        if (value == null) {
            return XReadableType.Null;
        } else if (value instanceof Boolean) {
            return XReadableType.Boolean;
        } else if (value instanceof Integer || value instanceof Long || value instanceof Short) {
            return XReadableType.Int;
        } else if (value instanceof Number) {
            return XReadableType.Number;
        } else if (value instanceof JSONObject || value instanceof Map) {
            return XReadableType.Map;
        } else if (value instanceof JSONArray || value instanceof List) {
            return XReadableType.Array;
        }
        return XReadableType.String;
    }

    public boolean asBoolean() {
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(asString());
    }

    public int asInt() {
        return value instanceof Number ? ((Number) value).intValue() : (int) asDouble();
    }

    public double asDouble() {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(asString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String asString() {
        return value == null ? "" : String.valueOf(value);
    }

    public Map<String, Object> asMap() {
        if (value instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            JSONObject json = (JSONObject) value;
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, json.opt(key));
            }
            return map;
        }
        return value instanceof Map ? (Map<String, Object>) value : new HashMap<>();
    }

    public List<Object> asArray() {
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(((JSONArray) value).opt(i));
            }
            return list;
        }
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }
}
