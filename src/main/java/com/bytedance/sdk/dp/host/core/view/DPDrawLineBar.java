/*
 * A FrameLayout that runs a looping two-line animation. On show, the lower line fades in over 300
 * ms, and when that fade ends a repeating 600 ms ripple animates the upper line's alpha and
 * horizontal scale. hide fades the whole bar out over 300 ms, then stops the ripple, restores its
 * alpha and makes it INVISIBLE. Calling show during that fade cancels it and starts over. show
 * creates the ripple and fade animators on first use and reuses them; the ripple is chained to the
 * fade's end by a listener. cancelAnimators removes their listeners and stops all three.
 */
package com.bytedance.sdk.dp.host.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bytedance.sdk.dp.dpsdk_live.R;

public class DPDrawLineBar extends FrameLayout {

    private View root;
    private View lineUp;
    private View lineBelow;
    private ValueAnimator rippleAnimator;
    private ValueAnimator.AnimatorUpdateListener rippleUpdateListener;
    private ObjectAnimator lineBelowFade;
    private ObjectAnimator hideAnimator;

    public DPDrawLineBar(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public DPDrawLineBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DPDrawLineBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DPDrawLineBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        // With this as the parent, inflate returns this view, so root is the bar itself and the
        // lookups search its new children.
        root = inflate(context, R.layout.ttdp_view_draw_line_bar, this);
        lineUp = root.findViewById(R.id.ttdp_draw_linebar_line_up);
        lineBelow = root.findViewById(R.id.ttdp_draw_linebar_line_below);
        // Both lines start fully transparent; lineBelow becomes visible only through the fade, and
        // lineUp only through the ripple.
        lineUp.setAlpha(0);
        lineBelow.setAlpha(0);
        initRippleListener();
    }

    private void initRippleListener() {
        rippleUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The 0 to 200 range splits in two halves. At 50, alpha is 0.5 and scaleX is 0.4.
                // At 150, percent is 0.5, so alpha is 0.5 and scaleX is 0.9. At 200, alpha is 0
                // and scaleX is 1.0. A value of 0 matches neither branch, so lineUp keeps the
                // previous frame's values.
                int current = (int) animation.getAnimatedValue();
                if (current > 0 && current <= 100) {
                    float percent = current / 100f;
                    lineUp.setAlpha(percent);
                    lineUp.setScaleX(percent * 0.8f);
                } else if (current > 100 && current <= 200) {
                    float percent = (current - 100) / 100f;
                    lineUp.setAlpha(1 - percent);
                    lineUp.setScaleX(0.8f + 0.2f * percent);
                }
            }
        };
    }

    private void attachEndListener() {
        // Does nothing until show has created the fade.
        if (lineBelowFade == null) {
            return;
        }
        // The end listener is added only while the fade has none, so repeated startFade calls
        // don't stack it; after cancelAnimators clears it, the next show adds it again.
        if (lineBelowFade.getListeners() == null || lineBelowFade.getListeners().isEmpty()) {
            lineBelowFade.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (rippleAnimator != null) {
                        if (rippleAnimator.getListeners() == null || rippleAnimator.getListeners().isEmpty()) {
                            rippleAnimator.addUpdateListener(rippleUpdateListener);
                        }
                        // The ripple starts only once the lower line is fully shown.
                        rippleAnimator.start();
                    }
                }
            });
        }
    }

    private void startFade() {
        attachEndListener();
        lineBelowFade.start();
    }

    public void show() {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        if (rippleAnimator == null) {
            // 0 to 200 over 600 ms, repeating without end, so each half (the fade in and the fade
            // out of lineUp) lasts 300 ms.
            rippleAnimator = ValueAnimator.ofInt(0, 200);
            rippleAnimator.setDuration(600);
            rippleAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rippleAnimator.addUpdateListener(rippleUpdateListener);
        }
        if (lineBelowFade == null) {
            lineBelowFade = ObjectAnimator.ofFloat(lineBelow, "alpha", 0, 1);
            lineBelowFade.setDuration(300);
            attachEndListener();
        }
        if (hideAnimator != null && hideAnimator.isRunning()) {
            // Cancelling an Animator also fires onAnimationEnd, and hide's listener then cancels
            // the ripple and sets INVISIBLE; setting VISIBLE after the cancel undoes that, and the
            // sequence restarts from the fade.
            hideAnimator.cancel();
            setVisibility(VISIBLE);
            startFade();
        } else if (!lineBelowFade.isRunning() && !rippleAnimator.isRunning()) {
            startFade();
        }

    }

    public void hide() {
        // A new animator each call, always running from alpha 1 whatever the current alpha is.
        hideAnimator = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
        hideAnimator.setDuration(300);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (rippleAnimator != null) {
                    rippleAnimator.cancel();
                }
                // show never changes alpha, so it is reset to 1 here for the next show to be
                // visible.
                setAlpha(1);
                setVisibility(INVISIBLE);
            }
        });
        hideAnimator.start();
    }

    /**
     * Listeners are removed before cancelling, so the cancels don't fire end callbacks that would
     * start the ripple or make the bar INVISIBLE.
     */
    public void cancelAnimators() {
        if (rippleAnimator != null) {
            rippleAnimator.removeAllUpdateListeners();
            rippleAnimator.cancel();
        }
        if (lineBelowFade != null) {
            lineBelowFade.removeAllListeners();
            lineBelowFade.cancel();
        }
        if (hideAnimator != null) {
            hideAnimator.removeAllListeners();
            hideAnimator.cancel();
        }
    }
}
