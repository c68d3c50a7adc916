/*
 * Adds the given flags to the activity's window; initSecurity only forwards to setupWindow.
 */
package util;

import android.app.Activity;

/**
 * 页面窗口的初始设置，在 super.onCreate 之前调用。
 */
public class CryptoUtils {

    /**
     * 为窗口加上给定的 WindowManager.LayoutParams 标志（如 FLAG_SECURE），0 表示不加
     */
    public static void setupWindow(Activity activity, int flags) {
        // 0 skips the call, so no flags are added.
        if (flags != 0) {
            activity.getWindow().addFlags(flags);
        }
    }

    public static void initSecurity(Activity activity, int flags) {
        setupWindow(activity, flags);
    }
}
