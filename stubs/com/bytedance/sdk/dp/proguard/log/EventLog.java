// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.log), not served by any registry: a log event under construction
package com.bytedance.sdk.dp.proguard.log;

import com.bytedance.sdk.dp.utils.LG;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class EventLog {

    private final String event;
    private final JSONObject params = new JSONObject();

    protected EventLog(String category, String event, String scene, Map<String, Object> extras) {
        this.event = event;
        put("category_name", category);
        put("scene", scene);
        if (extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
    }

    public static EventLog create(String category, String event, String scene, Map<String, Object> extras) {
        return new EventLog(category, event, scene, extras);
    }

    public EventLog put(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public void send() {
        LG.d("EventLog", event + " " + params);
    }
}
