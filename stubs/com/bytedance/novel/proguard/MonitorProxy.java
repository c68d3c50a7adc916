// Stand-in for the novel SDK's monitor hook (com.bytedance.novel.proguard.MonitorProxy).
package com.bytedance.novel.proguard;

import android.content.Context;
import org.json.JSONObject;

public interface MonitorProxy {
    default void init(Context context) {
    }

    void monitor(String event, JSONObject para, JSONObject metric);
}
