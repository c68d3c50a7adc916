/*
 * Inflates the draw-feed refresh header, which holds a text label and a
 * DPDoubleColorBallAnimationView loading view. Every constructor calls initView, so both
 * references are looked up before setProgress is used, and setProgress forwards the pull progress
 * to the loading view only.
 */
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.view.loading.DPDoubleColorBallAnimationView;

public class DPDrawTitleRefresh extends FrameLayout {

    private TextView contentText;
    private DPDoubleColorBallAnimationView loadingView;

    public DPDrawTitleRefresh(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public DPDrawTitleRefresh(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DPDrawTitleRefresh(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DPDrawTitleRefresh(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflates into this frame and finds both children by id; a field stays null if its id is
     * absent, and setProgress checks for that.
     */
    private void initView(Context context) {
        inflate(context, R.layout.ttdp_view_draw_title_refresh, this);
        contentText = findViewById(R.id.ttdp_draw_title_refresh_content);
        loadingView = findViewById(R.id.ttdp_draw_title_refresh_loading);
    }

    /**
     * The value is passed through unchanged, with no clamping, so the loading view decides what
     * range it accepts.
     */
    public void setProgress(float progress) {
        if (loadingView != null) {
            loadingView.setProgress(progress);
        }
    }
}
