/*
 * A horizontal LinearLayout that centres its children, inflates its own content layout into
 * itself, is clickable and focusable, and draws a translucent black background. Every measure
 * forces its height to sizePx, whatever the parent asks, while the width follows normal
 * LinearLayout rules.
 */
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.utils.DisplayUtils;

public class DPDrawFollowSuccLayout extends LinearLayout {

    /**
     * Evaluated once, when the class is first initialised, and shared by every instance.
     */
    public static final int sizePx = DisplayUtils.dp2px(38.0F);

    public DPDrawFollowSuccLayout(Context context) {
        super(context);
        initView(context);
    }

    public DPDrawFollowSuccLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DPDrawFollowSuccLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DPDrawFollowSuccLayout(Context context, AttributeSet attrs, int defStyleAttr,
                                  int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        // 0x33 alpha is 51 of 255, roughly 20% opaque black.
        setBackgroundColor(Color.parseColor("#33000000"));
        // Passing this as the parent attaches the inflated views as this layout's children.
        inflate(context, R.layout.ttdp_draw_follow_succ_layout, this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY spec replaces the parent's height constraint, so even with wrap_content in a
        // tall parent the bar measures exactly 38dp.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(sizePx, MeasureSpec.EXACTLY));
    }

}
