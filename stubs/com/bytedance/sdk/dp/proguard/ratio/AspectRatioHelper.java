// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.ratio), not served by any registry: keeps a view at a width:height ratio
package com.bytedance.sdk.dp.proguard.ratio;

import android.view.View;
import android.view.ViewGroup;

public class AspectRatioHelper {

    private int ratioWidth;
    private int ratioHeight;

    public void setRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
    }

    /** 按宽度和比例算出高度 */
    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (ratioWidth > 0 && ratioHeight > 0) {
            height = width * ratioHeight / ratioWidth;
        }
        return new int[]{width, height};
    }

    public ViewGroup.LayoutParams adjustLayoutParams(ViewGroup.LayoutParams params) {
        return params;
    }
}
