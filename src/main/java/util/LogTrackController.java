/*
 * Colors an activity's status bar; a null window leaves it unchanged.
 */
package util;

import android.app.Activity;
import android.view.Window;

/**
 * 页面窗口着色：按页面主题色设置状态栏颜色。
 */
public class LogTrackController {

    public static void bindActivity(Activity activity, int color) {
        Window window = activity.getWindow();
        if (window != null) {
            window.setStatusBarColor(color);
        }
    }
}
