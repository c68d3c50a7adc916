// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.feed), not served by any registry: stay-time report of a feed
package com.bytedance.sdk.dp.proguard.feed;

import android.os.SystemClock;

import com.bytedance.sdk.dp.proguard.log.EventLog;

import java.util.HashMap;
import java.util.Map;

public class FeedReporter {

    private final String source;
    private final String category;
    private final String event;
    private final Map<String, Object> params = new HashMap<>();
    private long resumeTime = -1;

    public FeedReporter(String source, String category, String event, Map<String, Object> extras) {
        this.source = source;
        this.category = category;
        this.event = event;
        if (extras != null) {
            params.putAll(extras);
        }
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void resume(Object extra) {
        resumeTime = SystemClock.elapsedRealtime();
    }

    public void pause() {
        if (resumeTime > 0) {
            EventLog.create(category, "stay_" + event, source, params).put("duration", SystemClock.elapsedRealtime() - resumeTime).send();
            resumeTime = -1;
        }
    }

    public void onScroll(Object extra) {
    }
}
