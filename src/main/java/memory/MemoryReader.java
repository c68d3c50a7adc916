/*
 * Fills an ActivityManager.MemoryInfo from the system service. If the service is unavailable, the
 * returned object keeps its default field values rather than being null.
 */
package memory;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 读取系统内存信息
 */
public final class MemoryReader {

    private MemoryReader() {
    }

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            am.getMemoryInfo(info);
        }
        return info;
    }
}
