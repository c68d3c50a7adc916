/*
 * Shows a full-screen, non-touchable translucent dialog that displays a reward amount and, when
 * yuanBaoAmount is positive, a second "+n" count. It then launches ten red-packet images from the
 * light view, and optionally ten yuanbao images, as staggered shrinking, fading, moving
 * animations. showReward opens the window and sets the shared yuanBaoAmount. displayReward updates
 * the texts and posts layoutRewardViews, which places the images and starts the animations.
 * Dismissal comes from two sources, a 3000 ms handler timer and the end of the last packet
 * animation. Both call scheduleDismiss, which hands notifyAndDismiss to QfqFunctionUtil.throttle
 * under one fixed key; notifyAndDismiss runs the callback and then closes the dialog.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerTrueDialog extends Dialog {

    /**
     * Held weakly so the dialog does not keep the activity alive; isActivityGone and
     * notifyAndDismiss read it before showing or closing.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Main-looper handler that runs the 2000 ms fade-out and the 3000 ms dismissal scheduled at
     * the end of layoutRewardViews.
     */
    private Handler handler;

    /**
     * Reusable buffers filled by getLocationInWindow and then shifted by pivot minus offset,
     * giving the start position shared by every image in a group.
     */
    private int[] lightLocation = new int[2];
    private int[] yuanBaoLocation = new int[2];

    private float[] screenCenter;
    /**
     * Pixel offsets, converted from dp once in the constructor, subtracted from the light views'
     * pivots so the images start near the pivot rather than at their own top-left corner.
     */
    private float[] packetOffset;
    private float[] yuanBaoOffset;

    private ImageView lightView;
    private TextView moneyText;
    private TextView titleText;
    private ImageView yuanBaoLight;
    private TextView yuanBaoText;

    private List<ImageView> packetViews;

    /**
     * Packet animations are kept in two lists because createTranslateAnimation fixes its end point
     * from yuanBaoAmount when it is built, so each mode needs its own set.
     */
    private List<AnimationSet> positiveAmountAnimations;
    private List<AnimationSet> zeroAmountAnimations;
    private int yuanBaoAmount;
    private List<ImageView> yuanBaoViews;
    private List<AnimationSet> yuanBaoAnimations;
    private AnswerCallback callback;

    public AnswerTrueDialog(@NonNull Activity activity) {
        super(activity, R.style.QfqDialogTranslucentTheme);
        activityRef = new WeakReference<>(activity);
        handler = new Handler(Looper.getMainLooper());

        this.screenCenter = new float[]{
                QfqDensityUtil.getScreenWidth(getContext()) / 2,
                QfqDensityUtil.getScreenHeight(getContext()) / 2
        };

        this.packetOffset = new float[] {
                QfqDensityUtil.dip2px(getContext(), 28.0f),
                QfqDensityUtil.dip2px(getContext(), 34.5f)
        };

        this.yuanBaoOffset = new float[] {
                QfqDensityUtil.dip2px(getContext(), 37.0f),
                QfqDensityUtil.dip2px(getContext(), 23.5f)
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below; those fields stay null
        // until the first show runs onCreate.
        setContentView(com.elmetix.refreshbrush.R.layout.dialog_answer_true);
        moneyText = (TextView) findViewById(
                cn.app_dialer.library.R.id.tv_money);
        titleText = (TextView)findViewById(R.id.tv_title);
        lightView = (ImageView) findViewById(com.elmetix.refreshbrush.R.id.iv_light);
        yuanBaoText = findViewById(com.elmetix.refreshbrush.R.id.tv_yuanbao);
        yuanBaoLight = findViewById(com.elmetix.refreshbrush.R.id.iv_light_yuanbao);

        Window window = getWindow();
        WindowManager.LayoutParams lp =
                window.getAttributes();

        // No dim, full size, centred: the dialog is an overlay drawn over the activity.
        lp.dimAmount = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Plain assignment replaces every existing window flag; FLAG_NOT_TOUCHABLE lets touches
        // reach the window underneath while the animation plays.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        lp.gravity = Gravity.CENTER;

        getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);

        setCanceledOnTouchOutside(false);
    }

    /**
     * Passes a null title, so the title text from the layout is left as it is.
     */
    public void showWithCallback(String rewardText, int yuanBaoAmount, AnswerCallback callback) {
        showReward(rewardText, yuanBaoAmount, null, callback);
    }

    /**
     * True while the dialog is already showing, or when the activity is destroyed or finishing.
     */
    public boolean isActivityGone() {
        if (!this.isShowing()) {
            if (this.activityRef == null) {
                return false;
            }
            Activity activity = activityRef.get();
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    private void displayReward(String rewardText) {
        // Restores full opacity almost at once, undoing the 500 ms fade that fadeOutContainer
        // applied on an earlier show.
        findViewById(cn.braretro.content.R.id.ll_container).animate().alpha(1).setDuration(1L);

        moneyText.setText("+" + rewardText);

        // The branch shows or hides the yuanbao views to match the current amount. Both branches
        // then post the same layout call so it runs after the layout pass, when
        // getLocationInWindow and the pivots have their measured values.
        if (yuanBaoAmount > 0) {
            yuanBaoLight.setVisibility(View.VISIBLE);
            yuanBaoText.setText("+" + yuanBaoAmount);
            yuanBaoText.setVisibility(View.VISIBLE);
            if (yuanBaoViews != null && !yuanBaoViews.isEmpty()) {
                for (int i = 0; i < yuanBaoViews.size(); i++) {
                    if (yuanBaoViews.get(i).getVisibility() != View.VISIBLE) {
                        yuanBaoViews.get(i).setVisibility(View.VISIBLE);
                    }
                }
            }
            yuanBaoLight.post(() -> refreshLayout());
        } else {
            yuanBaoLight.setVisibility(View.GONE);
            yuanBaoText.setVisibility(View.GONE);
            if (yuanBaoViews != null && !yuanBaoViews.isEmpty()) {
                for (int i = 0; i < yuanBaoViews.size(); i++) {
                    if (yuanBaoViews.get(i).getVisibility() == View.VISIBLE) {
                        yuanBaoViews.get(i).setVisibility(View.GONE);
                    }
                }
            }
            lightView.post(() -> relayout());
        }
    }

    private void delayedDismiss() {
        scheduleDismiss();
    }

    private void refreshLayout() {
        layoutRewardViews();
    }

    private void relayout() {
        layoutRewardViews();
    }

    /**
     * On the first call it creates ten packet images and adds them to root; later calls only move
     * the existing images to the light view's current position. It then builds any missing
     * animation lists, starts the animations and schedules the fade and the dismissal.
     */
    private void layoutRewardViews() {
        RelativeLayout root = findViewById(com.kwad.sdk.R.id.root);

        if (packetViews == null || packetViews.isEmpty()) {
            packetViews = new ArrayList<>();
            positiveAmountAnimations = new ArrayList<>();
            lightView.getLocationInWindow(lightLocation);
            String.format("1-0. lx:%d, ly:%d, cx:%f, cy:%f", lightLocation[0], lightLocation[1], screenCenter[0],
                    screenCenter[1]);
            // Example: light at window (100, 400) with pivot (150, 150) and an offset of (56, 69)
            // px gives a start position of (194, 481), cast to int.
            lightLocation[0] = (int) (lightLocation[0] + (lightView.getPivotX() - packetOffset[0]));
            lightLocation[1] = (int) (lightLocation[1] + (lightView.getPivotY() - packetOffset[1]));
            String.format("1-1. lx:%d, ly:%d, cx:%f, cy:%f", lightLocation[0], lightLocation[1], screenCenter[0],
                    screenCenter[1]);

            for (int i = 0; i < 10; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(com.elmetix.refreshbrush.R.mipmap.dialog_answer_true_ic_reward_repacket);

                imageView.setX(lightLocation[0]);
                imageView.setY(lightLocation[1]);
                root.addView(imageView);
                packetViews.add(imageView);
            }
        } else {
            lightView.getLocationInWindow(lightLocation);
            String.format("1-0. lx:%d, ly:%d, cx:%f, cy:%f", lightLocation[0], lightLocation[1], screenCenter[0],
                    screenCenter[1]);
            lightLocation[0] = (int) (lightLocation[0] + (lightView.getPivotX() - packetOffset[0]));
            lightLocation[1] = (int) (lightLocation[1] + (lightView.getPivotY() - packetOffset[1]));
            String.format("1-1. lx:%d, ly:%d, cx:%f, cy:%f", lightLocation[0], lightLocation[1], screenCenter[0],
                    screenCenter[1]);
            for (int i = 0; i < packetViews.size(); i++) {
                packetViews.get(i).setX(lightLocation[0]);
                packetViews.get(i).setY(lightLocation[1]);
            }
        }

        if ((positiveAmountAnimations == null || positiveAmountAnimations.size() != 10) && yuanBaoAmount > 0) {
            positiveAmountAnimations = new ArrayList<>();

            for (int position = 0; position < 10; position++) {
                AnimationSet packetAnimation = createPacketAnimation(position);
                // Position 9 starts after 200 ms and position 0 after 2000 ms. With the 1000 ms
                // set duration, position 0 ends at about 3000 ms and is the last to finish.
                packetAnimation.setStartOffset((10 - position) * 200);
                positiveAmountAnimations.add(packetAnimation);
            }
        }

        if ((zeroAmountAnimations == null || zeroAmountAnimations.size() != 10) && yuanBaoAmount <= 0) {
            zeroAmountAnimations = new ArrayList<>();

            for (int position = 0; position < 10; position++) {
                AnimationSet packetAnimation = createPacketAnimation(position);
                packetAnimation.setStartOffset((10 - position) * 200);
                zeroAmountAnimations.add(packetAnimation);
            }
        }

        // Yuanbao images and their animations are created only once, on the first positive-amount
        // layout. yuanBaoLocation is set before createYuanBaoAnimation because its translate reads
        // that position.
        if (this.yuanBaoAmount > 0 && (yuanBaoViews == null || yuanBaoViews.isEmpty())) {
            yuanBaoLight.getLocationInWindow(yuanBaoLocation);
            String.format("2-0. lx:%d, ly:%d, cx:%f, cy:%f", lightLocation[0], lightLocation[1], screenCenter[0],
                    screenCenter[1]);
            yuanBaoLocation[0] = (int) (yuanBaoLocation[0] + (yuanBaoLight.getPivotX() - yuanBaoOffset[0]));
            yuanBaoLocation[1] = (int) (yuanBaoLocation[1] + (yuanBaoLight.getPivotY() - yuanBaoOffset[1]));
            String.format("2-1. lx:%d, ly:%d, cx:%f, cy:%f", lightLocation[0], lightLocation[1], screenCenter[0],
                    screenCenter[1]);
            yuanBaoViews = new ArrayList<>();
            yuanBaoAnimations = new ArrayList<>();

            for (int position = 0; position < 10; position++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(com.elmetix.refreshbrush.R.mipmap.dialog_answer_true_ic_yuan_bao);

                imageView.setX(yuanBaoLocation[0]);
                imageView.setY(yuanBaoLocation[1]);
                root.addView(imageView);
                yuanBaoViews.add(imageView);

                AnimationSet yuanBaoAnimation = createYuanBaoAnimation(position);
                yuanBaoAnimation.setStartOffset((10 - position) * 200);
                yuanBaoAnimations.add(yuanBaoAnimation);
            }
        }

        // Index i in packetViews lines up with index i in the animation lists. When the amount is
        // positive, yuanBaoViews must also hold ten entries, which the block above ensures.
        for (int i = packetViews.size() - 1; i >= 0; i--) {
            ImageView imageView = packetViews.get(i);
            imageView.setVisibility(View.VISIBLE);
            imageView.startAnimation((this.yuanBaoAmount > 0
                    ? positiveAmountAnimations : zeroAmountAnimations).get(i));

            if (this.yuanBaoAmount > 0) {
                ImageView imageView2 = yuanBaoViews.get(i);
                imageView2.setVisibility(View.VISIBLE);
                imageView2.startAnimation(yuanBaoAnimations.get(i));
            }
        }

        // The fade starts at 2000 ms and ends at 2500 ms, before the 3000 ms dismissal; this timer
        // also covers the case where the final animation-end callback does not arrive.
        handler.postDelayed(() -> delayedDismiss(), 3000);
        handler.postDelayed(() -> fadeOutContainer(), 2000);
    }

    private void fadeOutContainer() {
        findViewById(cn.braretro.content.R.id.ll_container).animate().alpha(0).setDuration(500L);
    }

    private AnimationSet createPacketAnimation(int position) {
        // Passing true and calling setDuration on the set makes Android apply the set's
        // interpolator and its 1000 ms to every child, overriding the children's own values.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(createScaleAnimation());
        animationSet.addAnimation(
                createAlphaAnimation());
        animationSet.addAnimation(
                createTranslateAnimation());
        animationSet.setDuration(1000L);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener reads packetViews when the event fires, by the position captured at
                // creation, so the list must still hold that index.
                ImageView imageView = packetViews.get(position);
                if (imageView.getAnimation() != null && imageView.getVisibility() == View.VISIBLE) {
                    imageView.clearAnimation();
                    imageView.setVisibility(View.GONE);
                }

                // Position 0 starts last and finishes last, so its end marks the end of the whole
                // packet sequence and triggers the shared dismissal path.
                if (position == 0) {
                    dismissFromAnimation(AnswerTrueDialog.this);
                }
            }

            @Override
            public void onAnimationStart(Animation animation) {
                ImageView imageView = packetViews.get(position);
                imageView.setVisibility(View.VISIBLE);
            }
        });

        return animationSet;
    }

    /**
     * Same scale and fade as the packets, but with an absolute translate toward
     * YuanBaoWithdrawView.bounds. Its end only hides the image and never triggers dismissal.
     */
    private AnimationSet createYuanBaoAnimation(int position) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(createScaleAnimation());
        animationSet.addAnimation(
                createAlphaAnimation());
        animationSet.addAnimation(
                createYuanBaoTranslate());
        animationSet.setDuration(1000L);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ImageView imageView = yuanBaoViews.get(position);
                imageView.setVisibility(View.GONE);
                yuanBaoViews.get(position).clearAnimation();
            }

            @Override
            public void onAnimationStart(Animation animation) {
                ImageView imageView = yuanBaoViews.get(position);
                imageView.setVisibility(View.VISIBLE);
            }
        });

        return animationSet;
    }

    public void showReward(
            String rewardText,
            int yuanBaoAmount,
            String title,
            final AnswerCallback callback) {
        if (isActivityGone()) {
            return;
        }

        // Showing first runs onCreate on the first call, so the views are found before the title
        // and texts are set below.
        super.show();

        // Must be stored before displayReward, which branches on it and whose posted layout reads
        // it again.
        this.yuanBaoAmount = yuanBaoAmount;

        if (!TextUtils.isEmpty(title)) {
            this.titleText.setText(title);
        }

        displayReward(rewardText);

        // Assigned after displayReward; this is early enough because the callback is only read
        // seconds later, in notifyAndDismiss.
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        // The timer and the animation end can both reach dismiss, so a call on a dialog that is
        // already closed returns at once.
        if (!isShowing()) {
            return;
        }

        super.dismiss();
    }

    private static void dismissFromAnimation(AnswerTrueDialog dialog) {
        dialog.scheduleDismiss();
    }

    private void scheduleDismiss() {
        // Both dismissal triggers go through this one fixed key with an 800 ms window.
        QfqFunctionUtil.throttle("answer_true_animation_end", () -> notifyAndDismiss(), 800L);
    }

    private void notifyAndDismiss() {
        Activity activity = activityRef.get();
        // If the activity has been collected or destroyed, it returns without calling the callback
        // or closing the dialog.
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        // The callback is skipped while the activity is finishing, but the dialog is still closed.
        if (this.callback != null && !activity.isFinishing()) {
            callback.onAnswered();
        }

        dismiss();
    }

    /*
     * Factories for the parts of the AnimationSets
     */

    public Animation createScaleAnimation() {
        // Shrinks from full size to half, pivoting on the view's own top-left corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f,
                0.5f,
                1.0f,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());

        return scaleAnimation;
    }

    public Animation createAlphaAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());

        return alphaAnimation;
    }

    public Animation createTranslateAnimation() {
        // The end x is a fraction of the parent width, read from yuanBaoAmount at build time. With
        // a 1080 px parent this is -270 px (positive amount) or about -178 px, and the y end is
        // -0.2 of the parent height.
        float xValue = this.yuanBaoAmount > 0 ? -0.25f : -0.165f;
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0,
                Animation.RELATIVE_TO_PARENT,
                xValue,
                Animation.RELATIVE_TO_SELF,
                0,
                Animation.RELATIVE_TO_PARENT,
                -0.2f);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());

        return translateAnimation;
    }

    public Animation createYuanBaoTranslate() {
        // Example: yuanBaoLocation (500, 900) and bounds {60, 100, 300, 90} give x = -(500 - 260)
        // = -240 and y = -(900 - 280) / 2 = -310. Only y is halved.
        float x = -(yuanBaoLocation[0] - (YuanBaoWithdrawView.bounds[0] + YuanBaoWithdrawView.bounds[2] * 2f / 3f));
        float y = -(yuanBaoLocation[1] - (YuanBaoWithdrawView.bounds[1] + YuanBaoWithdrawView.bounds[3] * 2f)) / 2f;
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE,
                0,
                Animation.ABSOLUTE,
                x,
                Animation.ABSOLUTE,
                0,
                Animation.ABSOLUTE,
                y);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());

        return translateAnimation;
    }

    /**
     * Called once per dismissal, just before the dialog closes, and only while the activity is not
     * finishing.
     */
    public interface AnswerCallback {
        void onAnswered();
    }
}
