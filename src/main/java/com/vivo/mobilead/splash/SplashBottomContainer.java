/*
 * FrameLayout that presets LinearLayout params with full width and a fixed height of about
 * 93.33dp, so it sizes correctly when added to a vertical LinearLayout. Both shorter constructors
 * chain to the three-argument one.
 */
package com.vivo.mobilead.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.util2.ScreenHelper;

public class SplashBottomContainer extends FrameLayout {
    public SplashBottomContainer(Context context) {
        this(context, null);
    }

    public SplashBottomContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashBottomContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ScreenHelper.dpToPx(getContext(), 93.333336f)));
    }
}
