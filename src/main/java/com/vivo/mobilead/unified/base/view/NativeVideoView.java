/*
 * Hosts a player view and forwards start, pause and stop calls to the AdLifecycleListener supplied
 * with it. setView must first receive a non-null view and listener; until then setMediaListener
 * and the control methods do nothing. Each accepted setView replaces the previous child and
 * controller.
 */
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.nativead.AdLifecycleListener;

import ad.view.VideoCacheListener;

/**
 * Classname:    NativeVideoView
 * <p>
 * Description：播放视频具体实现类
 */
public class NativeVideoView extends RelativeLayout {
    private static final String TAG = NativeVideoView.class.getSimpleName();

    /**
     * Null until setView accepts a pair; every control method checks it first.
     */
    private AdLifecycleListener videoController;

    public void setMediaListener(VideoCacheListener listener) {
        // A listener passed before setView is dropped, not kept for later.
        if (videoController != null) {
            videoController.setListener(listener);
        }
    }

    public void setView(View view, AdLifecycleListener lifecycleListener) {
        // If either argument is null the call is ignored and the previous view and controller
        // stay.
        if (view != null && lifecycleListener != null) {
            videoController = lifecycleListener;
            removeAllViews();
            addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }


    public void stopVideo() {
        // Stop is forwarded as onDestroy rather than as a separate stop call.
        if (videoController != null)
            videoController.onDestroy();
    }

    public void startVideo() {
        if (videoController != null)
            videoController.onStart();
    }

    public void pauseVideo() {
        if (videoController != null)
            videoController.onPause();
    }

    //<editor-fold desc="----------------------------- 构造方法 -----------------------------">
    public NativeVideoView(Context context) {
        this(context, null);
    }

    public NativeVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //</editor-fold>
}
