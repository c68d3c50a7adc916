/*
 * Shows a reward amount and unit that arrive already formatted as string extras. It then runs a
 * once-per-second countdown on the countdown label before enabling the take button. After the
 * countdown, the button finishes the page. If the current setting's fullscreenFlag is set, it
 * first loads a "checkin_close_fullscreen" video ad. The close icon just performs the button's
 * click. finish() is overridden to schedule the next check-in popup, so each finish reschedules
 * it. Back is swallowed.
 */
package com.telrevo.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads3.AdConfig2;
import app.coins.AdController;
import app.coins.ServiceManager2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.base.BaseActivity2;
import wkiod0.xya2.tmivxtsj0.lmdmjdp0.FeedView;
import app.client.newcomer.checkin.CheckInManager;
import com.telrevo.newcomer.R;

public class RewardResultActivity extends BaseActivity2 {

    /**
     * Seconds left on the countdown. The anonymous Runnable reads and decrements it through the
     * static helpers below.
     */
    private int countdownSeconds;

    public static int getCountdown(RewardResultActivity activity) {
        return activity.countdownSeconds;
    }

    public static int decrementCountdown(RewardResultActivity activity) {
        // Post-decrement, so the value returned is the one before subtracting.
        return activity.countdownSeconds--;
    }

    /**
     * Writes the extras read in onActivityReady. No "countdown" extra is written, so the default
     * of 1 applies.
     */
    public static void startRewardResult(Activity activity, String money, String unit) {
        activity.startActivity(new Intent(activity, RewardResultActivity.class).putExtra("rewardCount", money).putExtra("rewardUnit", unit));
    }

    public static void showReward(Activity activity, String money) {
        startRewardResult(activity, money, "金币");
        getPageTag();
    }

    /**
     * Every path that closes this page goes through here, which keeps the popup schedule in step.
     */
    @Override
    public void finish() {
        super.finish();
        getPageTag();
        CheckInManager.getInstance().scheduleNextPopup();
    }

    public static int markStart(float sizeFactor, float scaleFactor, boolean isValid, float factor) {
        return -1855695208;
    }

    public static String getPageTag() {
        return "pesqh";
    }

    @Override
    public void onBackPressed() {}

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getPageTag();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        String money = getIntent().getStringExtra("rewardCount");
        getPageTag();
        String unit = getIntent().getStringExtra("rewardUnit");
        // Read once and captured by the button's click handler set after the countdown.
        boolean hasFullscreenReward = CheckInManager.getInstance().getCurrentSetting().fullscreenFlag;
        // The default of 1 gives a single tick. The label shows "(1s)", the value drops to 0, and
        // one second later the button is enabled.
        countdownSeconds = getIntent().getIntExtra("countdown", 1);

        setTitleText(R.id.tv_title, "获得奖励");
        setTitleText(R.id.tv_money, money);
        getPageTag();
        setTitleText(R.id.tv_unit, unit);
        setTitleText(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager2.getUserInfoService().getCoins(),
                ServiceManager2.getUserInfoService().getBalance()));

        ImageView btnAction = findViewById(R.id.btn_action);
        markStart(0.33882725F, 0.09897536F, true, 0.666018F);

        // The button gets its click handler only inside this Runnable. The Runnable is posted only
        // when countdownSeconds is above zero.
        if (countdownSeconds > 0) {
            TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdown.post(new Runnable() {
                // Finishes whether or not the ad was shown.
                private void onFullscreenClosed(boolean shown, String code) {
                    RewardResultActivity.this.finish();
                }

                // Shows a fullscreen video before closing when the setting asks for it.
                private void onActionClick(boolean showFullscreen) {
                    if (showFullscreen) {
                        AdController adService = ServiceManager2.getAdService();
                        AdConfig2 adConfig = new AdConfig2(RewardResultActivity.this.activityRef.get());
                        markAdStart(0.9038145F, 924442951608955996L);
                        // The ad is requested with setVisible(false). Its callback finishes the
                        // page whatever the outcome.
                        adService.loadVideoAd(adConfig.setPrimaryId("checkin_close_fullscreen").setVisible(false),
                                (shown, code) -> onFullscreenClosed(shown, code));
                    } else {
                        RewardResultActivity.this.finish();
                    }
                    getDelayScale(602362469, 7016544551477106632L);
                }

                @Override
                public void run() {
                    // With 3 seconds, the label shows 3, 2 and 1 a second apart, and the fourth
                    // run enables the button. That is about three seconds after the page opens.
                    if (getCountdown(RewardResultActivity.this) > 0) {
                        getDelayScale(-1510274246, 8522062592337938130L);
                        tvCountdown.setText(String.format("红包到账中(%ds)", getCountdown(RewardResultActivity.this)));
                        decrementCountdown(RewardResultActivity.this);
                        // Re-posts this same Runnable on the activity's handler, so one chain of
                        // ticks runs until the count reaches zero.
                        RewardResultActivity.this.handler.postDelayed(this::run, 1000L);
                    } else {
                        logCountdown(5324734521276570061L, 0.6497179F, -1637089874219666960L, "fjt");
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        // Wired only now, so taps on the button before the countdown ends do
                        // nothing.
                        QfqFunctionUtil.setClickEvent(btnAction, () -> onActionClick(hasFullscreenReward));
                        logCountdown(-2282619517898839510L, 0.5288463F, 7244699107913511122L, "eakk");
                        tvCountdown.setVisibility(View.GONE);
                        // The close icon is revealed together with the enabled button.
                        RewardResultActivity.this.findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                public static void logCountdown(long delay, float ratio, long code, String value) {}

                public static double getCountdownRatio(long delay, double ratio) {
                    return 0.36464783433199666;
                }

                public static float getDelayScale(int delay, long code) {
                    return 0.59985286F;
                }

                public static void markAdStart(float factor, long code) {}
            });
        }

        // Delegates to the button, so closing follows the same fullscreen-then-finish logic.
        // Before the countdown ends, the button has no handler from this class.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> btnAction.performClick());

        // The feed slot loads only when rewardEnabled is false.
        if (!CheckInManager.getInstance().getAdRule().rewardEnabled) {
            getPageTag();
            FeedView feedView = findViewById(R.id.qfq_feed);
            feedView.loadFeed("checkin_result_feed");
        }

        if (hasFullscreenReward) {
            // Uses the same key as the later loadVideoAd call and runs as the page opens, ahead of
            // the close click.
            ServiceManager2.getVideoService().dismissVideo(this.activityRef.get(), "checkin_close_fullscreen");
        }
        getPageTag();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

}
