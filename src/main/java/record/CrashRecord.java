/*
 * Wraps a JSONObject as one crash or event record. create stamps crash_time, event and, when a
 * context is given, the package name. put and putAll swallow JSONException, so a bad entry is
 * skipped rather than thrown.
 */
package record;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一条崩溃/事件记录，内容保存在 JSON 中
 */
public class CrashRecord {
    private final JSONObject json = new JSONObject();

    public static CrashRecord create(long time, Context context, String eventName) {
        CrashRecord record = new CrashRecord();
        record.put("crash_time", time);
        record.put("event", eventName);
        if (context != null) {
            record.put("package", context.getPackageName());
        }
        return record;
    }

    public static void putAll(JSONObject target, Map<? extends String, ? extends String> map) {
        for (Map.Entry<? extends String, ? extends String> entry : map.entrySet()) {
            try {
                target.put(entry.getKey(), entry.getValue());
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Returns the live object, so changes made through it show up in the record.
     */
    public JSONObject getJson() {
        return json;
    }

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
