/*
 * Static helpers that pass a tag and message straight to the Android debug and warning logs.
 */
package adutil;

import android.util.Log;

/**
 * 广告模块日志
 */
public final class AdConfig2 {

    private AdConfig2() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
