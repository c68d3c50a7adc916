// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.log), not served by any registry: uploads host log events
package com.bytedance.sdk.dp.proguard.log;

import com.bytedance.sdk.dp.utils.LG;

import org.json.JSONObject;

public final class LogUploader {

    private static final LogUploader INSTANCE = new LogUploader();

    public static LogUploader getInstance() {
        return INSTANCE;
    }

    public void upload(String event, String tag, JSONObject params) {
        LG.d("LogUploader", event + " " + tag + " " + params);
    }
}
