/*
 * An ImageView that crops its picture to fill the view and hands both its measuring and its layout
 * params to an AspectRatioHelper made in each constructor. setRatio stores a new ratio in that
 * helper, passes the layout params through it again and requests a layout, so the next onMeasure
 * uses the new ratio.
 */
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.ratio.AspectRatioHelper;

public class DPDrawCoverView extends ImageView {

    private AspectRatioHelper aspectHelper;

    public DPDrawCoverView(Context context) {
        super(context);
        initView();
    }

    public DPDrawCoverView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DPDrawCoverView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        aspectHelper = new AspectRatioHelper();
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure is not called, so ImageView's own sizing is bypassed; the helper's
        // result gives the width at index 0 and the height at index 1.
        int[] sizes = aspectHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(sizes[0], sizes[1]);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Every params object, whether set by a parent or by setRatio, passes through the helper
        // before it is stored.
        super.setLayoutParams(aspectHelper.adjustLayoutParams(params));
    }

    public void setRatio(int w, int h) {
        // A zero or negative side leaves the old ratio in place; for example, setRatio(16, 0)
        // returns at once.
        if (w <= 0 || h <= 0) {
            return;
        }
        aspectHelper.setRatio(w, h);
        // Setting the params again pushes the new ratio into them, and requestLayout makes
        // onMeasure run with it.
        setLayoutParams(aspectHelper.adjustLayoutParams(getLayoutParams()));
        requestLayout();
    }

}
