// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.utils), not served by any registry: the SDK's log
package com.bytedance.sdk.dp.utils;

import android.util.Log;

public final class LG {

    public static boolean DEBUG;
    private static final String TAG = "DPSdk";

    private LG() {
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
