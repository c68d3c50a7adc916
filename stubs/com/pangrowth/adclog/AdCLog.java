// Stand-in for the Pangrowth ad-log SDK (com.pangrowth.adclog), not served by any registry: records the ids it is given, sends nothing.
package com.pangrowth.adclog;

import android.content.Context;
import android.util.Log;

public final class AdCLog {

    private static String sDeviceId;

    private AdCLog() {
    }

    public static void initAdCLog(Context context) {
        Log.d("AdCLog", "init " + context.getPackageName());
    }

    /** 设备 id 就绪后开启云控消息 */
    public static void initCloudMessage(Context context, String deviceId) {
        sDeviceId = deviceId;
    }
}
