/*
 * Adds a dip2px alias to the inherited ScreenHelper helpers and delegates it to dpToPx.
 */
package vch.qqf.common.utils;

import android.content.Context;

import app.util2.ScreenHelper;

/**
 * 屏幕尺寸工具：屏幕宽高与状态栏高度沿用 ScreenHelper
 */
public class QfqDensityUtil extends ScreenHelper {

    /** dp 转换为像素 */
    public static int dip2px(Context context, float dpValue) {
        return dpToPx(context, dpValue);
    }
}
