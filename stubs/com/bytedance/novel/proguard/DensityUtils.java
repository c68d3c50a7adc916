// Stand-in for the reader engine's density helper (com.bytedance.novel.proguard.DensityUtils).
package com.bytedance.novel.proguard;

import android.content.Context;

public class DensityUtils {
    public static float dpToPx(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }
}
