/*
 * Builds a new map for each call, holding the platform and package name when they are available
 * plus the current time in milliseconds.
 */
package app.ads2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 展示时采集的广告附加信息（随展示事件一起上报）
 */
public class DexPluginLoader {

    /**
     * 采集当前展示广告的平台信息
     *
     * @param context  上下文
     * @param platform 广告平台
     */
    public static Map<String, Object> fetchAdConfig(Context context, String platform) {
        Map<String, Object> info = new HashMap<>();
        // A null argument just leaves its key out; "time" is always present.
        if (platform != null) {
            info.put("platform", platform);
        }
        if (context != null) {
            info.put("package", context.getPackageName());
        }
        info.put("time", System.currentTimeMillis());
        return info;
    }
}
