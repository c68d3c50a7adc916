// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.report), not served by any registry: page and exposure reports
package com.bytedance.sdk.dp.proguard.report;

import com.bytedance.sdk.dp.proguard.log.EventLog;

public final class EventReporter {

    private EventReporter() {
    }

    public static void reportEnter(String category, String scene) {
        EventLog.create(category, "enter_category", scene, null).send();
    }

    public static void reportLeave(String category, String scene, long duration) {
        EventLog.create(category, "stay_category", scene, null).put("duration", duration).send();
    }

    public static void reportExposure(String category, String from, long start, long end, Object item, Object freeSet, Object lockSet) {
        EventLog.create(category, "client_show", from, null).put("duration", end - start).put("item", String.valueOf(item)).send();
    }
}
