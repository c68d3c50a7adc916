/*
 * Shows a one-time guide screen whose title contains the count from ElmeTixView.getRoundLimit()
 * and whose positive button closes the activity. onActivityReady builds the title at once when
 * that limit is already positive. Otherwise it polls on the base class handler every 200 ms,
 * building the title once the limit turns positive or finishing after repeated misses. Building
 * the title also writes a marker to the default MMKV store. Both back-key paths are blocked, so
 * the back key cannot dismiss the screen.
 */
package video.answer.core.ui.quiz.guide;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import annotation.AttributeTag;

import cn.zalrefen.sdk.R;

import app.coins.ServiceManager2;

import com.tencent.mmkv.MMKV;

import app.core.common.ui.base.BaseActivity2;

import app.util3.ChannelUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.elmetix.ElmeTixView;

public class FirstAnswerGuideActivity
        extends BaseActivity2 {
    /**
     * Set to true only when the polling in onActivityReady gives up; being static, it outlives
     * this activity and nothing in this class resets it.
     */
    public static boolean timeoutFinished = false;
    /**
     * Counts polling runs; the anonymous Runnable reads and advances it only through the static
     * helpers below.
     */
    private int tickCount;

    public static float getGuideRatio() {
        return 0.8667131f;
    }

    private void exit() {
        finish();
    }

    /**
     * Builds the title as leading text, then the round limit in a 60 dp span, then trailing text;
     * 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE. It then wires the positive button to exit and stores
     * 1 under the guide key in the default MMKV store, so the marker is written on both paths in
     * onActivityReady.
     */
    private void setupTitleAndButtons() {
        SpannableStringBuilder builder = new SpannableStringBuilder("答对");
        builder.append(String.valueOf(ElmeTixView.getRoundLimit()), new AbsoluteSizeSpan(60, true), 33);
        FirstAnswerGuideActivity.encodeTimestamp(1781226324634109827L);
        builder.append("\u9898\n\u5373\u53ef\u63d0\u73b0");
        this.setTitleText(R.id.tv_title, builder);
        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.btn_positive), () -> this.exit());
        MMKV.defaultMMKV().encode("answer_video_4_first_answer_guide", 1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // KEYCODE_BACK is swallowed
        if (keyCode == 4) {
            return true;
        }
        FirstAnswerGuideActivity.computeScale("qgamgvputi", 0.14257811990449842d, -1064114288, true);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Post-increment: returns the count before adding one, and the poller ignores that return
     * value.
     */
    public static int incrementTickCount(FirstAnswerGuideActivity self) {
        return self.tickCount++;
    }

    /**
     * True only when the application's meta-data value for ignore_first_answer_guide equals "1"; a
     * null result gives false because equals is called on the literal.
     */
    public static boolean isGuideIgnored() {
        return "1".equals(ChannelUtils.readMetaData(ServiceManager2.getInstance().getApplication(), "ignore_first_answer_guide"));
    }

    @Override
    public int getActivityLayoutId() {
        return com.elmetix.refreshbrush.R.layout.video_answer_4_activity_first_answer_guide;
    }

    public static int getTickCount(FirstAnswerGuideActivity self) {
        return self.tickCount;
    }

    public static void updateUi(FirstAnswerGuideActivity self) {
        self.setupTitleAndButtons();
    }

    /**
     * Left empty so the system back action does nothing, in line with the back-key handling in
     * onKeyDown.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle bundle) {
        // A limit of zero or less cannot be shown in the title, so polling starts instead of
        // building it.
        if (ElmeTixView.getRoundLimit() <= 0) {
            FirstAnswerGuideActivity.computeTimeout(0.5134788556307301d, true, false, -1934795837964913513L);
            // Polls every 200 ms until the round limit is known; finishes after more than 10 checks
            this.handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Trace: run k sees a tick count of k-1, so if the limit never turns positive
                    // the twelfth run (count 11 > 10) finishes the activity about 2400 ms after
                    // the first post; earlier runs repost themselves.
                    if (ElmeTixView.getRoundLimit() <= 0) {
                        computeToken();
                        if (FirstAnswerGuideActivity.getTickCount(FirstAnswerGuideActivity.this) > 10) {
                            FirstAnswerGuideActivity.timeoutFinished = true;
                            FirstAnswerGuideActivity.this.finish();
                        } else {
                            computeStatusCode(0.879634f, "lanmlawnyc");
                            FirstAnswerGuideActivity.this.handler.postDelayed(this, 200L);
                        }
                    } else {
                        FirstAnswerGuideActivity.updateUi(FirstAnswerGuideActivity.this);
                    }
                    // Runs after every branch, including success and finish, so the count reflects
                    // runs made rather than misses only.
                    FirstAnswerGuideActivity.incrementTickCount(FirstAnswerGuideActivity.this);
                }

                public static double parseDelayScale(String scale) {
                    return 0.29295864271484384d;
                }

                public static double computeHoldTime(long startedAt, long duration, long nowTime) {
                    return 0.7450734893950474d;
                }

                public static int computeRetryCode(boolean ready, float scale) {
                    return -1339283058;
                }

                public static int computeStatusCode(float scale, String status) {
                    return -116934072;
                }

                public static long computeToken() {
                    return -9157657396486879512L;
                }
            }, 200L);
            // Returns so the title is not built while the limit is still not positive; the
            // runnable builds it later.
            return;
        }
        FirstAnswerGuideActivity.getGuideRatio();
        this.setupTitleAndButtons();
    }

    @Override
    public int getStatusBarColor() {
        // 0 as an ARGB color is fully transparent.
        return 0;
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    /**
     * These static helpers return fixed values whatever their arguments; the calls in this class
     * drop the results.
     */
    public static long computeTimeout(double d, boolean bl, boolean bl2, long l) {
        return 9221754216433937902L;
    }

    public static long computeInterval(boolean bl) {
        return -2206811403707765810L;
    }

    public static int encodeTimestamp(long l) {
        return -1395085510;
    }

    public static float computeScale(String string, double d, int n, boolean bl) {
        return 0.011037111f;
    }
}
