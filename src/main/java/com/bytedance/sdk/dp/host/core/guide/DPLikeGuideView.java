/*
 * Overlays a half-transparent black layer on a parent view group and loops a tap gesture over it:
 * a finger image presses down while an effect image swells and fades in, then both return to their
 * starting state. show() adds the overlay to the parent given by setParentView and starts the
 * first play. The end of each play posts message 0 to GuideHandler, which starts the next play,
 * with an extra pause after every third one. The overlay goes away when a touch is released or
 * when hideAfter's delayed message 1 arrives, and the attached flag keeps show and hide from
 * running twice.
 */
package com.bytedance.sdk.dp.host.core.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.utils.DisplayUtils;

import java.lang.ref.WeakReference;

public class DPLikeGuideView extends ConstraintLayout {

    /**
     * True only between a successful show() and the next hide(); it stops the view from being
     * added to the parent twice or removed when it is not there.
     */
    private boolean attached = false;
    /**
     * Counts finished plays, including cancelled ones, so the end listener can pick out every
     * third play.
     */
    private int playCount;
    private ImageView effectView;
    private ImageView fingerView;
    /**
     * Negative, so the finger rises by 5 dp during the press and comes back to 0 on release.
     */
    private float pressTranslation = -DisplayUtils.dp2px(5.0F);
    private ViewGroup parentView;
    /**
     * Posts the replay and delayed-hide messages; because it holds the view weakly, a pending
     * message does nothing once the view has been collected.
     */
    private GuideHandler handler = new GuideHandler(this);

    /**
     * Null until the first startAnimation; each play replaces it with a new set.
     */
    private AnimatorSet animatorSet;

    public DPLikeGuideView(Context context) {
        super(context, null);
        LayoutInflater.from(context).inflate(R.layout.ttdp_layout_like_guide_view, this, true);
        effectView = findViewById(R.id.ttdp_gesture_effect);
        fingerView = findViewById(R.id.ttdp_finger);
        // Alpha 0x80 over black, so the content behind the guide stays visible but dimmed.
        this.setBackgroundColor(Color.parseColor("#80000000"));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A cancelled set still ends, and its end posts a replay; that replay and any pending one
        // are dropped after it, so the loop does not restart after the view leaves the window.
        animatorSet.cancel();
        handler.removeMessages(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps all touches from reaching views behind the overlay;
        // only lifting the finger dismisses it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            hide();
        }
        return true;
    }

    /**
     * Must be called before show(), which does nothing while this is null.
     */
    public void setParentView(@NonNull ViewGroup parent) {
        this.parentView = parent;
    }

    private void startAnimation() {

        // Stops the previous play so only one set drives the two image views at a time.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();

        AnimatorSet pressAnimatorSet_1 = new AnimatorSet();
        ObjectAnimator fingerPressAnimatorX_1 = ObjectAnimator.ofFloat(fingerView, "scaleX", 1.0f, 0.95f);
        ObjectAnimator fingerPressAnimatorY_1 = ObjectAnimator.ofFloat(fingerView, "scaleY", 1.0f, 0.95f);
        ObjectAnimator fingerPressAnimatorTY_1 = ObjectAnimator.ofFloat(fingerView, "translationY",
                0f, pressTranslation);
        ObjectAnimator effectAnimatorX_1 = ObjectAnimator.ofFloat(effectView, "scaleX", 1.0f, 1.15f);
        ObjectAnimator effectAnimatorY_1 = ObjectAnimator.ofFloat(effectView, "scaleY", 1.0f, 1.15f);
        ObjectAnimator effectAnimatorA_1 = ObjectAnimator.ofFloat(effectView, "alpha", 0f, 0.9f);
        // Press phase: over 200 ms the finger shrinks to 95% and rises, while the effect grows to
        // 115% and fades in to 0.9 alpha.
        pressAnimatorSet_1.setDuration(200);
        pressAnimatorSet_1.setInterpolator(new LinearInterpolator());
        pressAnimatorSet_1.playTogether(fingerPressAnimatorX_1, fingerPressAnimatorY_1, fingerPressAnimatorTY_1,
                effectAnimatorX_1, effectAnimatorY_1, effectAnimatorA_1);

        AnimatorSet pressAnimatorSet_2 = new AnimatorSet();
        ObjectAnimator fingerPressAnimatorX_2 = ObjectAnimator.ofFloat(fingerView, "scaleX", 0.95f, 1.0f);
        ObjectAnimator fingerPressAnimatorY_2 = ObjectAnimator.ofFloat(fingerView, "scaleY", 0.95f, 1.0f);
        ObjectAnimator fingerPressAnimatorTY_2 = ObjectAnimator.ofFloat(fingerView, "translationY",
                pressTranslation, 0f);
        ObjectAnimator effectAnimatorX_2 = ObjectAnimator.ofFloat(effectView, "scaleX", 1.15f, 1.0f);
        ObjectAnimator effectAnimatorY_2 = ObjectAnimator.ofFloat(effectView, "scaleY", 1.15f, 1.0f);
        ObjectAnimator effectAnimatorA_2 = ObjectAnimator.ofFloat(effectView, "alpha", 0.9f, 0f);
        pressAnimatorSet_2.setDuration(200);
        pressAnimatorSet_2.setInterpolator(new LinearInterpolator());
        pressAnimatorSet_2.playTogether(fingerPressAnimatorX_2, fingerPressAnimatorY_2, fingerPressAnimatorTY_2,
                effectAnimatorX_2, effectAnimatorY_2, effectAnimatorA_2);
        // Starts when the press phase ends, so one play lasts 400 ms and the release phase
        // reverses each property to its starting value.
        pressAnimatorSet_2.setStartDelay(200);

        animatorSet.playTogether(pressAnimatorSet_1, pressAnimatorSet_2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                effectView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The effect image stays hidden between plays, and the replay delay follows
                // playCount: plays 1 and 2 restart at once, play 3 gives 3 % 3 == 0 and waits 300
                // ms, and the cycle then repeats.
                effectView.setVisibility(View.GONE);

                // 点三次，延迟300ms
                handler.sendEmptyMessageDelayed(0,
                        ++playCount % 3 == 0 ? 300 : 0);
            }
        });
        animatorSet.start();
    }

    public void show() {
        // A second show() while attached is ignored; with no parent set the call does nothing and
        // attached stays false, so a later show() can still succeed.
        if (attached) return;
        if (parentView != null) {
            parentView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            attached = true;
            startAnimation();
        }
    }

    public void hide() {
        if (!attached) return;
        if (parentView != null) {
            // The child images are detached and the view hidden before it leaves the parent;
            // leaving the window then triggers onDetachedFromWindow, which stops the animation and
            // replay messages.
            removeAllViews();
            setVisibility(GONE);
            parentView.removeView(this);
            attached = false;
        }
    }

    /**
     * Posts message 1; if the guide is already hidden when it fires, hide() returns at once.
     */
    public void hideAfter(long delay) {
        handler.sendEmptyMessageDelayed(1, delay);
    }

    /**
     * Dispatches on the message code: 0 starts the next play, 1 hides the guide, and any other
     * code is ignored, as is every message once the view has been garbage collected.
     */
    public static class GuideHandler extends Handler {
        public DPLikeGuideView view;
        public WeakReference<DPLikeGuideView> viewRef;

        public GuideHandler(DPLikeGuideView view) {
            this.viewRef = new WeakReference<DPLikeGuideView>(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            int what = msg.what;
            if (viewRef != null) {
                view = viewRef.get();
                if (view != null) {
                    if (what == 0) { // play animation
                        view.startAnimation();
                    } else if (what == 1) {
                        view.hide();
                    }
                }
            }
        }
    }
}
