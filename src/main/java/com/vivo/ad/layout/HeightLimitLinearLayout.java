/*
 * LinearLayout that caps the height its parent offers at a limit fixed when the layout is
 * constructed.
 */
package com.vivo.ad.layout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class HeightLimitLinearLayout extends LinearLayout {
    private int maxHeight;

    public HeightLimitLinearLayout(Context context, int maxHeight) {
        super(context);
        this.maxHeight = maxHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cap applies only when the limit is positive and smaller than the offered size, and
        // it keeps the original mode. A limit of 300 turns an AT_MOST 800 spec into AT_MOST 300,
        // while a limit of 0 turns capping off.
        int ch = View.MeasureSpec.getSize(heightMeasureSpec);

        if (maxHeight > 0 && maxHeight < ch) {
            int mode = View.MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, mode);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
