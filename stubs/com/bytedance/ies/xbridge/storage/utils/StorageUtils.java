// Stand-in for XBridge (com.bytedance.ies.xbridge.storage.utils), not served by any registry: the page storage, kept in shared preferences as JSON values
package com.bytedance.ies.xbridge.storage.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StorageUtils {

    private static StorageUtils sInstance;
    private final SharedPreferences sp;

    private StorageUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("xbridge_storage", Context.MODE_PRIVATE);
    }

    public static synchronized StorageUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new StorageUtils(context);
        }
        return sInstance;
    }

    /** 以 {"v": 值} 保存，读取时还原类型 */
    private boolean put(String key, Object value) {
        try {
            sp.edit().putString(key, new JSONObject().put("v", value).toString()).apply();
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public boolean setStorageItem(String key, boolean value) {
        return put(key, value);
    }

    public boolean setStorageItem(String key, int value) {
        return put(key, value);
    }

    public boolean setStorageItem(String key, double value) {
        return put(key, value);
    }

    public boolean setStorageItem(String key, String value) {
        return put(key, value);
    }

    public boolean setStorageItem(String key, List<Object> value) {
        return put(key, new JSONArray(value));
    }

    public boolean setStorageItem(String key, Map<String, Object> value) {
        return put(key, new JSONObject(value));
    }

    public Object getStorageItem(String key) {
        String raw = sp.getString(key, null);
        if (raw == null) {
            return null;
        }
        try {
            return new JSONObject(raw).opt("v");
        } catch (JSONException e) {
            return null;
        }
    }

    public void removeStorageItem(String key) {
        sp.edit().remove(key).apply();
    }

    public Set<String> getStorageInfo() {
        return sp.getAll().keySet();
    }
}
