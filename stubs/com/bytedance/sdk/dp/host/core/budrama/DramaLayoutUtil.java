// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.budrama), not served by any registry: sizes of drama cards
package com.bytedance.sdk.dp.host.core.budrama;

import android.view.ViewGroup;

import com.bytedance.sdk.dp.utils.DisplayUtils;

public final class DramaLayoutUtil {

    private DramaLayoutUtil() {
    }

    /** 一行 count 个、间距 spacing(dp) 时每个的宽度 */
    public static int calculateItemWidth(int totalWidth, int spacing, int count) {
        if (count <= 0) {
            return totalWidth;
        }
        return (totalWidth - DisplayUtils.dpToPx(spacing) * (count - 1)) / count;
    }

    public static int computeItemWidth(int totalWidth, int spacing, int count) {
        return calculateItemWidth(totalWidth, spacing, count);
    }

    /** 设宽度；ratio>0 时按宽高比设高度 */
    public static ViewGroup.LayoutParams adjustLayoutParams(ViewGroup.LayoutParams params, int totalWidth, int spacing, int count, float ratio) {
        if (params == null) {
            return null;
        }
        params.width = calculateItemWidth(totalWidth, spacing, count);
        if (ratio > 0) {
            params.height = (int) (params.width / ratio);
        }
        return params;
    }

    public static ViewGroup.LayoutParams computeLayoutParams(ViewGroup.LayoutParams params, int totalWidth, int spacing, int count, float ratio) {
        return adjustLayoutParams(params, totalWidth, spacing, count, ratio);
    }
}
