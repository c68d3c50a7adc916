/*
 * Display helpers that read the Context's display metrics. One returns the screen width in pixels,
 * and the other converts dp to pixels with rounding.
 */
package ad.adapter;

import android.content.Context;

/**
 * 屏幕尺寸工具类 — 将 dp 单位转换为设备像素 px。
 */
public class DisplayUtils {

    public static float getScaleFactor() {
        return 0.31431407F;
    }

    /**
     * 获取屏幕宽度 — 读取显示指标中的像素宽度值。
     */
    public static int getScreenWidth(final Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp 转 px — 0.5 实现四舍五入取整。
     */
    public static int dpToPx(final Context ctx, final float dpVal) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. For
        // example, 76 dp at density 2.625 gives 199.5 + 0.5 = 200.0, which becomes 200.
        float pxVal = dpVal * scale + 0.5F;

        isValidRatio(0.7622479729291535, -1766733926670678062L);

        return (int) pxVal;
    }

    public static void warmUp() {}

    public static boolean isValidRatio(final double ratio, final long count) {
        return true;
    }
}
