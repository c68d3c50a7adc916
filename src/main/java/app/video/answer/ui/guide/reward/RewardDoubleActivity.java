/*
 * Shows a reward popup for coinAmount with a five-second countdown on the double-reward button.
 * When the countdown ends, or on an earlier tap, it picks an ad format from fetched config and
 * plays it; on success it submits multipleCode to the server to learn the extra coins. Both
 * buttons end in RewardResultActivity with the base or doubled total. A static pendingCallback
 * spans instances: start stores the caller's callback, and clearCallback, called from
 * RewardResultActivity.finish, fires it when the flow ends. Ad forwarders receive this activity
 * and report back through the three public result methods.
 */
package app.video.answer.ui.guide.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cn.zalrefen.sdk.R;

import app.ads3.AdConfig2;
import app.coins.ServiceManager2;
import app.home.ApiUrls;
import app.util2.ToastUtil;
import app.util3.AppToast;
import app.util3.NumberFormatUtils;

import app.sdk.ad.splash.SplashManager;
import sdk.common.core.http.HttpRequest;

import org.json.JSONObject;

import callback.SplashAdListener;

import annotation.AttributeTag;

import ui.dialog.AnswerTrueDialog;
import ui.dialog.VideoAdEventForwarder;
import ui.dialog.AdCallbackForwarder;
import ui.dialog.VideoAdResultForwarder;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.base.BaseActivity2;
import app.answer.ui.page.video.model.AnswerViewModel;

public class RewardDoubleActivity extends BaseActivity2 implements AnswerViewModel {
    private int coinAmount;
    /**
     * Static so it outlives the launch call; start fires any callback still pending from an
     * earlier flow before replacing it, so each stored callback gets onAnswered at most once
     * through these paths.
     */
    private static AnswerTrueDialog.AnswerCallback pendingCallback;
    /**
     * Seconds shown on the positive button; the runnable decrements it after every tick.
     */
    private int countdown = 5;

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when starting from a non-activity context. multipleCode is
     * put only when it is non-empty, so the activity reads null for empty input.
     */
    public static void start(Context context, int coinAmount, String multipleCode, AnswerTrueDialog.AnswerCallback callback) {
        Intent intent = new Intent(context, RewardDoubleActivity.class);
        intent.putExtra("coin", coinAmount);
        if(!TextUtils.isEmpty(multipleCode)) {
            intent.putExtra("multipleCode", multipleCode);
        }
        if(!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if(pendingCallback != null) {
            pendingCallback.onAnswered();
        }
        pendingCallback = callback;
    }

    @Override
    public int getActivityLayoutId() {
        return com.elmetix.refreshbrush.R.layout.video_answer_4_dialog_first_answer_true_2_withdraw;
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {}

    /**
     * Back is swallowed both here and in onBackPressed, so the popup can only close through its
     * own buttons and results.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle bundle) {
        // A missing or non-positive coin extra closes the screen before any views or timers are
        // set up.
        String multipleCode = getIntent() != null ? getIntent().getStringExtra("multipleCode") : null;
        coinAmount = getIntent() != null ? getIntent().getIntExtra("coin", 0) : 0;
        if (coinAmount <= 0){
            finish();
            return;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // SPAN_INCLUSIVE_EXCLUSIVE sizes only the currency symbol at 21 sp; the formatted amount
        // appended after it keeps the layout's size.
        spannableStringBuilder.append("￥", new AbsoluteSizeSpan(21, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(NumberFormatUtils.formatWanDefault(coinAmount));
        setTitleText(cn.app_dialer.library.R.id.tv_money, spannableStringBuilder);
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_negative), this::onNegativeClicked);
        // An early tap goes through loadRewardAd, which clears the handler and so cancels the
        // countdown.
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> retryLoadAd(multipleCode));
        // Counts down on the positive button once per second, then loads the ad
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Starting from 5, runs one to five show (5s) down to (1s) a second apart. The
                // sixth run, about 5 s in, restores the plain label and loads the ad without
                // reposting.
                if(countdown <= 0) {
                    setTitleText(cn.app_dialer.library.R.id.tv_positive, "奖励翻倍");
                    loadRewardAd(multipleCode);
                } else {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("奖励翻倍");
                    spannableStringBuilder.append("(" + countdown + "s)", new AbsoluteSizeSpan(12, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    setTitleText(cn.app_dialer.library.R.id.tv_positive, spannableStringBuilder);
                    handler.postDelayed(this, 1000);
                }
                countdown--;
            }
        });
        // Fetched up front so the video service can prepare the placement that matches the ad type
        // bindAdButtons will later use.
        ServiceManager2.getConfigService().fetchConfig(this::handleAdType);
    }

    private void onNegativeClicked() {
        openResult(coinAmount);
    }
    private void openResult(int coin) {
        startActivity(new Intent(getApplicationContext(), RewardResultActivity.class).putExtra("coin", coin));
        finish();
    }

    public static void clearCallback() {
        if(pendingCallback != null) {
            pendingCallback.onAnswered();
        }
        pendingCallback = null;
    }

    private void retryLoadAd(String multipleCode) {
        loadRewardAd(multipleCode);
    }

    private void loadRewardAd(final String multipleCode) {
        // Removes the countdown runnable so a manual tap and the timer cannot both start an ad.
        handler.removeCallbacksAndMessages(null);
        // The ad type is read from a fresh config fetch on every call.
        ServiceManager2.getConfigService().fetchConfig(adConfig -> bindAdButtons(multipleCode, adConfig));
    }

    private void handleAdType(JSONObject adConfig) {
        // Missing config or a missing key gives type 1, which falls to the default branch along
        // with any unlisted value.
        int adType = adConfig != null ? adConfig.optInt("npTasteAdType", 1) : 1;
        switch(adType) {
            case -1:
                // -1: no ad
                break;
            case 2:
                ServiceManager2.getVideoService().dismissVideo(activityRef.get(), "npTaste_full");
                break;
            case 4:
                ServiceManager2.getVideoService().loadVideo(activityRef.get(), "npTaste_splash");
                break;
            case 3:
                ServiceManager2.getVideoService().closeVideo(activityRef.get(), "npTaste_interaction");
                break;
            default:
                ServiceManager2.getVideoService().preloadVideo(activityRef.get(), "npTaste_reward");
                break;
        }
    }

    /**
     * Types 2, 3 and the default start an ad at once and leave result reporting to a forwarder
     * built with this activity and the code. Type 4 registers a SplashManager listener before
     * starting the splash. Type -1 starts nothing and rewires the positive button.
     */
    private void bindAdButtons(String multipleCode, JSONObject adConfig) {
        View positive = findViewById(R.id.btn_positive);
        int adType = adConfig != null ? adConfig.optInt("npTasteAdType", 1) : 1;
        AdConfig2 config = new AdConfig2(activityRef.get()).setVisible(false);
        switch (adType) {
            case -1:
                // Without an ad the button submits the code directly
                QfqFunctionUtil.setClickEvent(positive, () -> onSubmit(multipleCode));
                break;
            case 2:
                ServiceManager2.getAdService().loadVideoAd(config.setPrimaryId("npTaste_full"), new VideoAdEventForwarder(this, multipleCode));
                break;
            case 3:
                ServiceManager2.getAdService().showBanner(config.setPrimaryId("npTaste_interaction"), new AdCallbackForwarder(this, multipleCode));
                break;
            case 4:
                SplashManager.getInstance().addListener(new SplashAdListener() {
                    @Override
                    public void onSplashFinish(int resultCode) {
                        // Result codes 0 and 1 both count as a completed splash.
                        if(resultCode == 0 || resultCode == 1) {
                            submitAnswerCode(multipleCode);
                        } else {
                            AppToast.showShort("无效广告,请重试");
                        }
                    }

                    @Override
                    public void onSplashShow(String event, String detail, String extra) {

                    }
                });
                SplashManager.startSplash(activityRef.get(), "npTaste_splash");
                break;
            default:
                ServiceManager2.getAdService().loadNative(config.setPrimaryId("npTaste_reward"), new VideoAdResultForwarder(this, multipleCode));
                break;
        }
        // The video icon is hidden only for the no-ad type.
        findViewById(com.elmetix.refreshbrush.R.id.iv_video).setVisibility(adType == -1 ? View.GONE : View.VISIBLE);
    }

    private void onSubmit(String multipleCode) {
        submitAnswerCode(multipleCode);
    }

    private void submitAnswerCode(String multipleCode) {
        // With an empty code nothing is sent and the popup stays open, even after a successful ad.
        if(TextUtils.isEmpty(multipleCode)) return;

        HttpRequest.get(ApiUrls.getApiUrl(), "video-question/multiple")
                .addParam("code", multipleCode)
                .execute(new HttpRequest.JsonResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // Extra coins add to the base: coinAmount 30 with a response coin of 30
                        // opens the result with 60, while a missing or zero coin opens it with 30.
                        int coin = data == null ? 0 : data.optInt("coin");
                        if(coin > 0) {
                            openResult(coinAmount + coin);
                        } else {
                            openResult(coinAmount);
                        }
                    }

                    @Override
                    public void onError2(String errorMessage) {
                        // On error the popup stays open, so the user can tap the positive button
                        // again.
                        ToastUtil.showShortToast(RewardDoubleActivity.this.getApplicationContext(), errorMessage);
                    }
                });
    }

    /**
     * These three handlers share one rule: success submits the code for the doubled reward, and
     * failure shows a toast and leaves the user to retry.
     */
    private void handleVideoAdResult(String multipleCode, boolean success) {
        if(success) {
            submitAnswerCode(multipleCode);
        } else {
            AppToast.showShort("无效广告,请重试");
        }
    }

    private void onAdResultWithTag(String multipleCode, boolean success, String tag) {
        if(success) {
            submitAnswerCode(multipleCode);
        } else {
            AppToast.showShort("无效广告,请重试");
        }
    }

    private void handleAdResult(String multipleCode, boolean success, String tag) {
        if(success) {
            submitAnswerCode(multipleCode);
        } else {
            AppToast.showShort("无效广告,请重试");
        }
    }

    /**
     * Entry points for the ad forwarders; each delegates to a handler above, and the tag plays no
     * part in the decision.
     */
    public void onVideoAdResult(String multipleCode, boolean success) {
        handleVideoAdResult(multipleCode, success);
    }

    public void onAdResult(String multipleCode, boolean success, String tag) {
        handleAdResult(multipleCode, success, tag);
    }

    public void onAdResultFromReward(String multipleCode, boolean success, String tag) {
        onAdResultWithTag(multipleCode, success, tag);
    }
}
