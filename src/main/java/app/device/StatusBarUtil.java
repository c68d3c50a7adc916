/*
 * Sets an opaque status bar colour made by darkening each channel toward black by alpha/255.
 */
package app.device;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

/**
 * 状态栏颜色
 */
public class StatusBarUtil {

    /**
     * 设置状态栏颜色，alpha 为叠加的黑色透明度（0~255）
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        if (activity == null) {
            return;
        }
        // For example, alpha 51 gives a=0.8, so a red channel of 200 becomes 160. alpha 0 keeps
        // the colour, and 255 gives black.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a);
        int green = (int) (Color.green(color) * a);
        int blue = (int) (Color.blue(color) * a);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.argb(255, red, green, blue));
    }
}
