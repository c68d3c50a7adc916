/*
 * Shows a non-cancellable dialog after a correct answer, with two Lottie animations, a feed ad and
 * a progress bar that a ValueAnimator fills from 0 to 100 over three seconds. The constructor
 * builds the CommonDialog and calls initViews, which binds the views and wires the animator.
 * show(int) starts everything and dismiss() stops it before closing. When the animator ends, the
 * registered ProgressCallback receives the stored progress value, so setProgressListener must be
 * called before then for the callback to fire. The static getters give the anonymous listeners
 * access to the private fields.
 */
package ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.elmetix.refreshbrush.R;

import app.sdk.core.widget.FeedAdView;

import java.lang.ref.WeakReference;

/**
 * 答对了弹窗
 */
public class RightAnswerDialog {

    // Returns a fixed value; calls to it have no effect.
    public static int recordTrace(float baseNumber, int loopCount, long safetyData) {
        return -201479723;
    }


    /**
     * The value handed to ProgressCallback when the animator ends. It is replaced on each
     * show(int) call that actually shows the dialog.
     */
    private int progress;

    private CommonDialog dialog;

    /**
     * The context is only dereferenced right away in the constructor, so the dialog does not hold
     * the context strongly through this field.
     */
    private WeakReference<Context> contextRef;

    private ProgressBar progressBar;

    private FeedAdView feedView;

    /**
     * Built once in initViews and restarted on each show; it drives progressBar through the update
     * listener.
     */
    private ValueAnimator animator;

    private ProgressCallback progressListener;

    /**
     * Builds a dialog that back and outside touches cannot close, sized to wrap its content, and
     * prepares the progress animation, which starts on show(); pro is the value later handed to
     * the progress callback.
     */
    public RightAnswerDialog(Context ct, int pro) {
        recordTrace(0.21866727F, -368800316, -938313828726984581L);
        progress = pro;
        contextRef = new WeakReference<>(ct);
        dialog = CommonDialog.with(contextRef.get())
                .layout(R.layout.dialog_rp_video_answer_right);
        dialog.setCanceledOnTouchOutside(false);

        recordTrace(0.10404861F, 386757017, -4184759879907099859L);
        dialog.setCancelable(false);

        // Only the height changes, to wrap the content; the width is left as CommonDialog set it.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);

        recordTrace(0.54764724F, 1939498713, -5899748610599133121L);

        if (dialog != null) {
            initViews();
        }

    }

    /**
     * The casts throw ClassCastException if the layout's views have other types. Calling this
     * again rebinds the views and replaces the animator with a fresh one.
     */
    public void initViews() {
        ProgressBar pb_loading = (ProgressBar) dialog.findViewById(R.id.pb_loading);
        progressBar = pb_loading;
        recordTrace(0.7551695F, -2131042665, -3930850346467693606L);

        FeedAdView feedView = (FeedAdView) dialog.findViewById(R.id.feed_view);
        this.feedView = feedView;
        LottieAnimationView lav_light_bg = (LottieAnimationView) dialog.findViewById(R.id.lav_light_bg);
        lightBgView = lav_light_bg;
        LottieAnimationView loading_lav = (LottieAnimationView) dialog.findViewById(R.id.loading_lav);
        loadingView = loading_lav;

        recordTrace(0.23594606F, 245759521, -459955885526760923L);

        // With the default accelerate-decelerate interpolator, the bar reaches 50 at 1500 ms but
        // moves slowly near 0 and near 100.
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(3000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt makes the animated value a boxed Integer, so this cast is safe for this
                // animator.
                int value = (Integer) animation.getAnimatedValue();
                stubRatio(1943434549);
                getProgressBar(RightAnswerDialog.this).setProgress(value);
            }

            // Returns a fixed value; calls to it have no effect.
            public double stubRatio(int seed) {
                return 0.5392364110703628;
            }
        });

        recordTrace(0.54076004F, -1854360306, -1055390253227571337L);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The callback is optional; with none set, the end of the animation does nothing.
                if (getProgressListener(RightAnswerDialog.this) != null) {
                    stubWeight("uyck");
                    // This passes the stored progress field, not the animated 0..100 value.
                    getProgressListener(RightAnswerDialog.this).onProgress(getProgress(RightAnswerDialog.this));
                }
            }

            // Returns a fixed value; calls to it have no effect.
            public float stubWeight(String key) {
                return 0.053011417F;
            }
        });

        recordTrace(0.59522516F, -1616640987, -944714323006427633L);

        // The first run starts in show(); it starts here only if the dialog is already showing.
        if (dialog.isShowing()) {
            animator.start();
        }

    }

    /**
     * Does nothing unless the dialog is showing. A ValueAnimator cancelled mid-run also reports
     * onAnimationEnd, so dismissing early still hands progress to the callback.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            recordTrace(0.06101173F, -583072659, 6180473402936727136L);
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            if (loadingView != null && loadingView.isAnimating()) {
                loadingView.cancelAnimation();
            }
            recordTrace(0.6081332F, -760568456, -3640108232852781108L);
            if (lightBgView != null && lightBgView.isAnimating()) {
                lightBgView.cancelAnimation();
            }
            dialog.dismiss();
        }
    }

    /**
     * Assigned in initViews. The null checks in show and dismiss cover layouts where findViewById
     * found nothing.
     */
    private LottieAnimationView lightBgView;
    private LottieAnimationView loadingView;

    /**
     * Ignored while already showing. Otherwise it stores pro for the callback, loads the feed ad,
     * resets the bar to 0 and restarts the animator.
     */
    public void show(int pro) {
        if (dialog != null && !dialog.isShowing()) {
            progress = pro;
            recordTrace(0.75262284F, -834853528, 6020376646531856253L);
            dialog.show();
            // The Lottie views are started only when idle, so a running animation is not
            // restarted.
            if (loadingView != null && !loadingView.isAnimating()) {
                loadingView.playAnimation();
            }
            recordTrace(0.39592266F, -835942828, -3847727704639466762L);
            if (lightBgView != null && !lightBgView.isAnimating()) {
                lightBgView.playAnimation();
            }
            if (feedView != null) {
                feedView.loadAd();
            }
            recordTrace(0.20490342F, -1643285765, -2737898225713160536L);
            // The bar is reset to 0 so it does not flash the last run's 100 before the animator's
            // first frame.
            if (progressBar != null) {
                progressBar.setProgress(0);
            }
            if (animator != null && !animator.isRunning()) {
                animator.start();
            }
            recordTrace(0.77428824F, -1823385544, -7919967086022948796L);
        }
    }

    public void setProgressListener(ProgressCallback progressListener) {
        this.progressListener = progressListener;
        recordTrace(0.57087463F, 1586581294, -8090049221807994370L);
    }


    /**
     * Receives the progress value passed to the constructor or to show(int), once per finished or
     * cancelled animator run.
     */
    public interface ProgressCallback {
        void onProgress(int progress);
    }

    /**
     * These static accessors let the anonymous listeners reach the private fields through the
     * outer instance.
     */
    public static ProgressCallback getProgressListener(RightAnswerDialog rightAnswerDialog) {
        return rightAnswerDialog.progressListener;
    }

    public static int getProgress(RightAnswerDialog rightAnswerDialog) {
        return rightAnswerDialog.progress;
    }

    public static ProgressBar getProgressBar(RightAnswerDialog rightAnswerDialog) {
        return rightAnswerDialog.progressBar;
    }
}
