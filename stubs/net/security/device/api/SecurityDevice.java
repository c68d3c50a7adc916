// Stand-in for the Alibaba device-security SDK (net.security.device.api), not served by any registry: its init entry.
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 安全模块初始化：appKey 为空时回调 10001（失败），否则在主线程回调 10000（成功）。
 */
public class SecurityDevice {

    private static final SecurityDevice INSTANCE = new SecurityDevice();

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        final int code = context == null || appKey == null || appKey.isEmpty() ? 10001 : 10000;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(code));
    }
}
