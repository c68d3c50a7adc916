// Stand-in for the novel SDK's monitor hook (com.bytedance.novel.proguard.MonitorProxy).
package com.bytedance.novel.proguard;

import android.content.Context;
import org.json.JSONObject;

public abstract class MonitorProxy {
    public void init(Context context) {
    }

    public abstract void monitor(String event, JSONObject para, JSONObject metric);
}
