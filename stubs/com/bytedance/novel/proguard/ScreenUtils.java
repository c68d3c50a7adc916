// Stand-in for the novel SDK's screen helper (com.bytedance.novel.proguard.ScreenUtils).
package com.bytedance.novel.proguard;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
