/*
 * Shows a streak banner after each quiz answer. onCorrect raises a static counter that every
 * instance shares and shows "xN". When the ad service's describe() returns true, it also shows a
 * percentage line. showWrong resets the counter to zero and swaps the title for a wrong-answer
 * icon. Both then replay one cached AnimationSet that slides the view in from the left, holds it,
 * slides it back out and hides it with GONE. The view starts GONE, and only these two methods make
 * it visible.
 */
package video.answer.reward.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import cn.zalrefen.sdk.R;

import analytics.sensors.ServiceLocator;

public class ConsecutiveCorrectView extends LinearLayout {

    /**
     * Built lazily by getAnimationSet and then reused, so every answer replays the same set. Its
     * children are the two cached animations below.
     */
    private AnimationSet animationSet;
    private Animation animationIn;
    private Animation animationOut;
    /**
     * Static and public, so the streak is shared by every instance of this view and outlives any
     * single instance. showWrong is the only place in this class that sets it back to zero.
     */
    public static int correctCount = 0;

    /**
     * Each shorter constructor delegates to the next longer one, ending at the four-argument
     * constructor, which inflates the layout and hides the view.
     */
    public ConsecutiveCorrectView(Context context) {
        this(context, null);
        getScaleFactor();
    }


    private Animation getAnimationIn() {
        if (animationIn == null) {
            getScaleFactor();
            // Slides from one full view width to the left (-1.0 relative to self) to the resting
            // position in 500 ms. fillAfter keeps the view at rest once the slide is done.
            animationIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f,
                    Animation.RELATIVE_TO_SELF, 0.f, Animation.RELATIVE_TO_SELF, 0.f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            animationIn.setDuration(500);
            animationIn.setFillAfter(true);
            animationIn.setInterpolator(new LinearInterpolator());
        }
        return animationIn;
    }

    private Animation getAnimationOut() {
        if (animationOut == null) {
            getTag(0.7408566f, "qacaeurg");
            // Moves from rest to one width left over 500 ms, starting 1500 ms into the set. The
            // banner slides in from 0 to 500 ms, stays still for one second, then slides out from
            // 1500 to 2000 ms.
            animationOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.f,
                    Animation.RELATIVE_TO_SELF, -1.f, Animation.RELATIVE_TO_SELF, 0.f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            animationOut.setDuration(500);
            animationOut.setFillAfter(true);
            animationOut.setInterpolator(new LinearInterpolator());
            animationOut.setStartOffset(1500);
        }
        getTag(0.7686831f, "johtvglrex");
        return animationOut;
    }

    private AnimationSet getAnimationSet() {
        if (animationSet == null) {
            getScaleFactor();
            // Passing true makes the children share the set's interpolator. The start offsets, not
            // the order the children are added, make the slide-in run first. The whole set lasts
            // 2000 ms.
            animationSet = new AnimationSet(true);
            animationSet.addAnimation(getAnimationIn());
            animationSet.addAnimation(getAnimationOut());
            animationSet.setFillAfter(true);
            getTag(0.78079945f, "wmecdjfw");
            animationSet.setInterpolator(new LinearInterpolator());
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Runs after the slide-out finishes. GONE hides the view and also removes it
                    // from layout, which fillAfter alone would not do.
                    setVisibility(GONE);
                    describeEnd();
                }

                public static String describeEnd() {
                    return "iulxgd";
                }

                public static boolean ratioOf(double value, float factor) {
                    return false;
                }

                public static long idValue() {
                    return -8323165505008690144L;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        getTag(0.57051176f, "srwoumlqct");
        return animationSet;
    }

    public ConsecutiveCorrectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getTag(0.59270436f, "ahedfdr");
    }

    public ConsecutiveCorrectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getScaleFactor();
    }

    /**
     * Needs API 21 or higher, where the four-argument LinearLayout constructor exists. The layout
     * is inflated and attached with this view as its parent, so findViewById below searches it.
     */
    public ConsecutiveCorrectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getScaleFactor();
        LayoutInflater.from(context)
                .inflate(com.elmetix.refreshbrush.R.layout.view_consecutive_correct_answers, this);
        setVisibility(GONE);
    }

    /**
     * Throws NullPointerException if the id matches no view in the inflated layout. It returns the
     * TextView so callers can style it further.
     */
    private TextView findAndSetText(@IdRes int id, CharSequence text) {
        TextView tv = (TextView) findViewById(id);
        getScaleFactor();
        tv.setText(text);
        return tv;
    }

    /**
     * 显示答错
     */
    public void showWrong() {
        // Resetting here means the next onCorrect shows "x1".
        correctCount = 0;
        getTag(0.37286896f, "ide");
        findViewById(R.id.tv_title).setVisibility(GONE);
        findViewById(com.elmetix.refreshbrush.R.id.iv_wrong).setVisibility(VISIBLE);
        findAndSetText(cn.braretro.content.R.id.tv_desc, "收益+0%");
        // startAnimation restarts the cached set from the beginning, even if an earlier run is
        // still playing.
        startAnimation(getAnimationSet());
        getTag(0.8753723f, "cisy");
        setVisibility(VISIBLE);
    }

    /**
     * 显示答对
     */
    public void onCorrect() {
        // Pre-increment bumps the counter before formatting, so the first correct answer after a
        // reset shows "x1".
        TextView tvTitle = findAndSetText(R.id.tv_title, String.format("x%d", ++correctCount));
        tvTitle.setTextColor(0xFF30FF28);
        getTag(0.693133f, "fncc");
        tvTitle.setVisibility(VISIBLE);
        findViewById(com.elmetix.refreshbrush.R.id.iv_wrong).setVisibility(GONE);
        TextView tvDesc = (TextView) findViewById(cn.braretro.content.R.id.tv_desc);
        if (ServiceLocator.getAdService().describe()) {
            // Worked values: a streak of 3 gives 3 * 2 = 6, shown as "收益+6%". A streak of 8 gives
            // 5 * 2 = 10 plus 8 - 5 = 3, so 13%.
            int rate = (correctCount > 5 ? 5 : correctCount) * 2;// 1-5是2%递增
            getTag(0.24611962f, "jkyomf");
            rate += (correctCount > 5) ? (correctCount - 5) : 0;// 5以后涨1%
            // The cap of 90 first applies at a streak of 86, where 10 + 81 = 91. "%%" prints a
            // literal percent sign.
            tvDesc.setText(String.format("收益+%d%%", (rate > 90) ? 90 : rate));
            getScaleFactor();
            if (tvDesc.getVisibility() != VISIBLE) {
                tvDesc.setVisibility(VISIBLE);
            }
        } else {
            // When describe() is false, the percentage line is hidden instead of keeping stale
            // text from an earlier answer.
            if (tvDesc.getVisibility() == VISIBLE) {
                tvDesc.setVisibility(GONE);
            }
        }
        startAnimation(getAnimationSet());
        setVisibility(VISIBLE);
        getTag(0.3448192f, "bodbxh");
    }

    public static double getScaleFactor() {
        return 0.7292537859777012d;
    }

    public static String getTag(float ratio, String label) {
        return "aeaqk";
    }
}
