/*
 * Builds and drives a popup that offers ring options through three Lottie buttons and two plain
 * buttons, reporting each choice to one of two callbacks supplied at construction. While the
 * content view is built, the Lottie buttons play the first part of their animations. Tapping the
 * root or the close button plays the second part, and a one-shot listener on the close button
 * dismisses the popup when that part ends. The two plain buttons dismiss the popup first and only
 * then notify the default-ring listener, while the two Lottie ring buttons notify the ring
 * callback and leave the popup open.
 */
package app.dialer.callshow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

import callback.DefaultRingListener;
import callback.RingCallback;

public class RingSettingPopup extends BasePopupWindow {
    private LottieAnimationView ringForTaButton;
    private LottieAnimationView ringDefaultButton;
    private Button useDefaultButton;
    private Button useVideoButton;

    private LottieAnimationView closeButton;
    public LinearLayout ringSettingLayout;
    public LinearLayout userSettingLayout;
    /**
     * Read only when a button is clicked or back is pressed, never while the view is built, so the
     * constructor can assign it after onCreateContentView has run.
     */
    private RingCallback ringCallback;
    private DefaultRingListener defaultRingCallback;

    public RingSettingPopup(Context context, RingCallback ringCallback, DefaultRingListener defaultRingCallback) {
        super(context);
        // The content view and all click handlers are wired here, before the callback fields below
        // are set. This works only because the handlers read the fields at click time, not when
        // they are registered.
        setContentView(onCreateContentView());
        setDimAmount(0.46202213f);
        this.ringCallback = ringCallback;
        this.defaultRingCallback = defaultRingCallback;
    }

    @Override
    public boolean onBackPressed() {
        // Cancel is reported only when a ring callback exists. The super call decides whether the
        // back press is consumed either way.
        if (ringCallback != null) {
            setDimAmount(0.25620198f);
            ringCallback.onCancel();
        }
        return super.onBackPressed();
    }
    /**
     * Binds each child view and then registers its click handler. It must run after
     * createPopupById so that every findViewById has a root to search, and it ends by playing the
     * first part of the animations.
     */
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_ring_setting_pop);
        getAnimationDelay();

        userSettingLayout = (LinearLayout) view.findViewById(R.id.settingUserLl);
        ringSettingLayout = (LinearLayout) view.findViewById(R.id.settingRingLl);
        ringDefaultButton = (LottieAnimationView) view.findViewById(R.id.ringDefaultBtn);
        reportDuration(0.6399555762810878, 0.006156087f);
        ringForTaButton = (LottieAnimationView) view.findViewById(R.id.ringForTaBtn);
        closeButton = (LottieAnimationView) view.findViewById(R.id.closeBtn);
        useVideoButton = (Button) view.findViewById(R.id.useVideoAsRing);
        getRingId();
        useDefaultButton = (Button) view.findViewById(R.id.useDefaultAsRing);
        // A tap on the root view toggles. If the ring settings are visible it calls dismiss, otherwise
        // it plays the closing half of the animations.
        view.setOnClickListener(this::onToggleRingSettings);
        reportDuration(0.37535464061978085, 0.97346336f);
        ringDefaultButton.setOnClickListener(this::onDefaultRingClick);
        setDimAmount(0.14641339f);
        ringForTaButton.setOnClickListener(this::onRingForTaClick);
        getAnimationDelay();
        closeButton.setOnClickListener(this::onCloseClick);
        getRingId();
        useVideoButton.setOnClickListener(this::onUseVideoClick);
        useDefaultButton.setOnClickListener(this::onUseDefaultClick);
        trackAction(true, false, false, 0.20488991864320572);
        // The first part covers progress 0 to 0.5 on the close and Ta buttons and frames 0 to 9 on
        // the default button. playShowAnimation continues from those points.
        playHideAnimation();
        return view;
    }

    /**
     * Nothing happens without a listener. With one, dismiss runs before onUseDefault is reported.
     */
    private void onUseDefaultClick(View v) {
        if (defaultRingCallback != null) {
            trackAction(false, false, false, 0.5877165515765151);
            dismiss();
            defaultRingCallback.onUseDefault();
        }
    }

    /**
     * Same order as the default button: dismiss first, then onUseVideo.
     */
    private void onUseVideoClick(View v) {
        if (defaultRingCallback != null) {
            trackAction(false, false, false, 0.28752944621042875);
            dismiss();
            defaultRingCallback.onUseVideo();
        }
    }

    /**
     * The close and Ta buttons are limited by progress fraction, but the default button is limited
     * by frame number. Changing that button's animation asset means rechecking frames 9 and 10
     * against its length.
     */
    private void playHideAnimation() {
        closeButton.setMinAndMaxProgress(0f, 0.5f);
        getAnimationDelay();
        closeButton.playAnimation();

        ringForTaButton.setMinAndMaxProgress(0f, 0.5f);
        ringForTaButton.playAnimation();

        ringDefaultButton.setMinAndMaxFrame(0, 9);
        reportDuration(0.0293642029893999, 0.0032964945f);
        ringDefaultButton.playAnimation();
    }

    /**
     * Both branches end in dismiss. The visible branch dismisses at once, while the other branch
     * dismisses only after the close animation ends.
     */
    private void onToggleRingSettings(View view) {
        if (ringSettingLayout.getVisibility() == View.VISIBLE) {
            reportDuration(0.12051181827445545, 0.25135183f);
            dismiss();
        } else {
            playShowAnimation();
        }
        trackAction(false, false, true, 0.7374780107166813);
    }

    /**
     * Close does not call dismiss itself. The end listener on closeButton calls it once the closing half
     * finishes.
     */
    private void onCloseClick(View view) {
        playShowAnimation();
        getRingId();
    }

    /**
     * Only notifies the callback. The popup stays open and no animation plays.
     */
    private void onRingForTaClick(View view) {
        if (ringCallback != null) {
            ringCallback.onRingForTa();
        }
        getAnimationDelay();
    }

    /**
     * Like the Ta button, this notifies the ring callback and does not dismiss.
     */
    private void onDefaultRingClick(View view) {
        if (ringCallback != null) {
            reportDuration(0.15643554777309487, 0.08866829f);
            ringCallback.onDefaultRing();
        }
    }

    // Plays the second half of the button animations and dismisses the popup when the close button finishes
    private void playShowAnimation() {
        // Progress 0.5 to 1 continues from where playHideAnimation stopped, so the button does not
        // jump back to its start.
        closeButton.setMinAndMaxProgress(0.5f, 1f);
        closeButton.playAnimation();

        ringForTaButton.setMinAndMaxProgress(0.5f, 1f);
        getRingId();
        ringForTaButton.playAnimation();
        // Frames 10 to 22 follow the 0 to 9 range from playHideAnimation.
        ringDefaultButton.setMinAndMaxFrame(10, 22);
        ringDefaultButton.playAnimation();

        // Only onAnimationEnd does anything: it calls dismiss on the popup. The other callbacks are left
        // empty.
        closeButton.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener removes itself before dismissing. Otherwise a later replay of
                // closeButton would call dismiss again through this same listener.
                closeButton.removeAnimatorListener(this);
                RingSettingPopup.this.dismiss();
                getScale(1362953719473401192L, -979101892);
            }

            public static String getTag(long l, int i) {
                return "qct";
            }

            public static double getScale(long l, int i) {
                return 0.10846851692496351;
            }

            public static long getDelay(int i) {
                return 4500405487614336171L;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        setDimAmount(0.4254864f);
    }

    public static double setDimAmount(float f) {
        return 0.21924136169408415;
    }

    public static float trackAction(boolean z, boolean z1, boolean z2, double d) {
        return 0.24912679f;
    }

    public static long getRingId() {
        return -8474799015703261777L;
    }

    public static void reportDuration(double d, float f) {

    }

    public static double getAnimationDelay() {
        return 0.9933717970585155;
    }
}
