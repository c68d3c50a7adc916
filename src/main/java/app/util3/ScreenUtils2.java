/*
 * Supplies screen metrics in pixels and the height to reserve at the top of an activity. Notch
 * queries go through a static NotchProvider installed with setNotchProvider; until it is set,
 * there is no notch and its height is 0. getSafeTopHeight combines the notch height and the cached
 * status-bar height, falling back to 25dp.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.notch.NotchProvider;

/**
 * 描述:获取屏幕的尺寸.
 */
public class ScreenUtils2 {

    /**
     * -1 means not yet computed. Once set, the value from the first context is reused for the rest
     * of the process.
     */
    private static int statusBarHeight = -1;
    private static NotchProvider notchProvider;

    /**
     * 获取屏幕宽度(像素)
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        return screenWidth;
    }

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 10dp at density
        // 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 设置刘海屏高度提供者
     */
    public static void setNotchProvider(NotchProvider provider) {
        ScreenUtils2.notchProvider = provider;
    }

    /**
     * 获取当前activity的刘海屏的高度
     */
    public static int getNotchHeight(Activity activity) {
        if (null == notchProvider) {
            return 0;
        }
        return notchProvider.getNotchHeight(activity);
    }

    /**
     * 获取顶部安全区高度:有刘海屏时取刘海高度,否则取状态栏高度,无效时默认25dp
     */
    public static int getSafeTopHeight(Activity activity) {
        int height;
        if (hasNotch(activity)) {
            height = getNotchHeight(activity);
        } else {
            height = getStatusBarHeight(activity);
        }
        // This also covers a notch provider that reports a notch of height 0.
        if (height <= 0) {
            height = dpToPx(activity, 25);
        }
        return height;
    }

    /**
     * 获取当前activity是否有刘海屏
     */
    public static boolean hasNotch(Activity activity) {
        if (null == notchProvider) {
            return false;
        }
        return notchProvider.hasNotch(activity);
    }

    /**
     * 获取状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        // A cached 0 is also returned, so an earlier empty lookup is not retried.
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist.
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        // Reflection on the internal R class runs only when the resource lookup left no value. The
        // finally block stores its result, or 0 if the reflection throws.
        if (statusBarHeight < 0) {
            int height = 0;
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                int id = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                height = context.getResources().getDimensionPixelSize(id);
            } catch (Exception ignored) {
            } finally {
                statusBarHeight = height;
            }
        }
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25);
        }
        return statusBarHeight;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;

        return screenHeight;
    }
}
