// Stand-in for the novel SDK's event report hook (com.bytedance.novel.proguard.ReportProxy).
package com.bytedance.novel.proguard;

import android.content.Context;
import org.json.JSONObject;

public abstract class ReportProxy {
    public void init(Context context) {
    }

    public abstract void reportEvent(String eventName, JSONObject params);

    public abstract void reportEvent(String eventName, String params);

    /** 上报事件，params 为空时按空对象上报 */
    public void report(String eventName, JSONObject params) {
        reportEvent(eventName, params == null ? new JSONObject() : params);
    }
}
