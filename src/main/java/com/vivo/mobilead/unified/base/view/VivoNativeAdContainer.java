/*
 * Plain FrameLayout with the three standard view constructors; the shorter ones chain to the
 * three-argument form with null attributes and zero default style, and the class adds no behaviour
 * of its own.
 */
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Classname:    VivoNativeAdContainer
 * <p>
 * Description：信息流广告容器
 */
public class VivoNativeAdContainer extends FrameLayout {

    //<editor-fold desc="----------------------------- 构造方法 -----------------------------">
    public VivoNativeAdContainer(@NonNull Context context) {
        this(context, null);
    }

    public VivoNativeAdContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VivoNativeAdContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //</editor-fold>
}
