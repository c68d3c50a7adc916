/*
 * Copies each top-level JSON entry into a TreeMap as text, so iteration follows key order. Nested
 * objects and numbers become their text form, and a null input gives an empty map.
 */
package app.device;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 把 JSONObject 转为按键排序的字符串 Map（签名时按键序拼接）
 */
public class JsonMapper {

    public static Map<String, String> toMap(JSONObject json) {
        Map<String, String> map = new TreeMap<>();
        if (json == null) {
            return map;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }
}
