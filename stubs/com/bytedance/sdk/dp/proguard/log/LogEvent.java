// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.log), not served by any registry: a log event under construction
package com.bytedance.sdk.dp.proguard.log;

import java.util.Map;

public class LogEvent extends EventLog {

    private LogEvent(String category, String event, String scene, Map<String, Object> extras) {
        super(category, event, scene, extras);
    }

    public static LogEvent create(String category, String event, String scene, Map<String, Object> extras) {
        return new LogEvent(category, event, scene, extras);
    }

    @Override
    public LogEvent put(String key, Object value) {
        super.put(key, value);
        return this;
    }
}
