/*
 * Runs a check-in dialog that shows a seven-day reward strip, a red-packet button and a normal
 * check-in button, and turns taps or an expiring five-second countdown into check-in requests. In
 * feed mode a red-packet check-in goes straight to doRedPacketCheckIn. Otherwise it loads a
 * rewarded or fullscreen ad two seconds later and passes that ad's result code on. When
 * showCheckInResult reports a result, a popup opens; choosing "double" there plays another ad and
 * then sends the code to Charge/MultipleDo for the bonus. The shared handler drives both the
 * countdown runnable and a self-rescheduling ticker of random winner text. The static IS_IN_MAIN
 * and IS_NEED_CLOSE_POPUP flags defer a timed-out check-in to onResume.
 */
package app.core.newcomer.ui.reward;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.ads3.AdConfig2;
import app.ads3.RewardInfo;
import app.coins.NetworkApi;
import app.coins.ServiceManager2;
import app.util3.AppToast;
import app.util3.HttpRequestBuilder;
import app.util3.ScreenUtils2;

import adevent.AdEvents;

import model.CheckInInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.elmetix.refreshbrush.R;
import app.sdk.checkin.ui.base.BaseCheckInActivity;
import com.telrevo.newcomer.ui.VideoRewardActivity;
import app.client.newcomer.checkin.CheckInManager;

/**
 * 签到弹窗页
 */
public class CheckInDialogActivity extends BaseCheckInActivity {
    // 红包按钮
    private ImageButton redPacketButton;
    // 普通签到按钮
    private Button normalButton;
    // 刷新 Runnable
    private Runnable refreshRunnable;
    // 刷新延迟
    private int refreshDelaySec;

    /**
     * 设置动画
     * @param view 需要设置动画的view
     */
    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        // Scales from 1.0 to 1.10 around the view centre. With REVERSE and INFINITE repeat, each
        // 500 ms leg grows or shrinks, so the button pulses until its animation is cleared.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1 - 0.0f, 1.10f, 1 - 0.0f, 1.10f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500L);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        // Fades between full opacity and 0.9 on the same 500 ms reversing cycle, so the dip in
        // brightness matches the scale-up. The later INFINITE count replaces the count of 1.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        //组合动画
        AnimationSet animationSet = new AnimationSet(true);
        // AnimationSet(true) makes both children share the set's interpolator, so scale and fade
        // stay in phase.
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        //清除之前的动画，启动新的动画
        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    /**
     * Returns the inherited check-in state of the given activity, for callers that hold only the
     * activity.
     */
    public static CheckInInfo getCheckInState(CheckInDialogActivity activity) {
        return activity.checkInInfo;
    }

    /**
     * Returns the activity's selfRef as a raw WeakReference; callers cast its get() result to
     * Activity. getActivityRefOf and getActivityRefFor return the same reference.
     */
    public static WeakReference getActivityRef(CheckInDialogActivity activity) {
        return activity.selfRef;
    }

    /**
     * 观看双倍奖励视频
     */
    private void playDoubleRewardVideo(String code) {
        // Feed mode skips the rewarded ad and sends the bonus request at once. showVideo is called
        // on the feed placement only when the ad rule reports it not ready.
        boolean isFeedAd = checkInInfo.isFeedMode();
        if (isFeedAd) {
            String placementId = "checkin_multiple_feed";
            // 未预加载时预加载视频
            if (!CheckInManager.getInstance().getAdRule().multipleFeedReady) {
                ServiceManager2.getVideoService().showVideo(selfRef.get(), placementId);
            }
            submitMultipleCheckIn(code, placementId);
        } else {
            // 是否用全屏视频广告
            boolean isFullscreenAd = checkInInfo.isFullscreen();
            // The fullscreen flag picks the placement: checkin_multiple_fullscreen when true,
            // otherwise checkin_multiple_reward. The same flag is passed to setRewarded.
            String placementId = "checkin_multiple_reward";
            if (isFullscreenAd) {
                placementId = "checkin_multiple_fullscreen";
            }

            String finalPlacementId = placementId;
            ServiceManager2.getAdService().loadInterstitial(
                    new AdConfig2(selfRef.get())
                            .setRewarded(isFullscreenAd)
                            .setPrimaryId(finalPlacementId),
                    new AdEvents.AdVideoListener() {
                        @Override
                        public void onVideoShow(String islandKey) {
                            // 预加载反馈视频
                            ServiceManager2.getVideoService().showVideo((Activity) getActivityRefFor(CheckInDialogActivity.this).get(),
                                    "checkin_multiple_feed");
                        }

                        @Override
                        public void onResponse(boolean isOk, String resultCode) {
                            // Only a successful ad result sends the bonus request. It is tagged
                            // with the feed placement, not the placement that was just shown. A
                            // failed ad shows a toast and closes the dialog.
                            if (isOk) {
                                requestMultipleReward(CheckInDialogActivity.this, code, "checkin_multiple_feed");
                            } else {
                                AppToast.showShort("无效视频, 请稍后再试");
                                finish();
                            }
                        }
                    }
            );
        }
    }

    private void submitMultipleCheckIn(String code, String islandKey) {
        // Sends a GET with the double-reward code to Charge/MultipleDo on the platform base URL.
        // Each outcome either opens the reward popup or finishes the dialog.
        HttpRequestBuilder.get(ServiceManager2.getPlatformService().getBaseUrl(), "Charge/MultipleDo").addParam("code", code)
                .execute(new NetworkApi.ResultCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String message) {
                        AppToast.showShort(message);
                        finish();
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body or a missing coin field leaves the count at 0, which takes
                        // the failure-toast branch.
                        int coinCount = 0;
                        if (data != null) {
                            coinCount = data.optInt("coin");
                        }
                        if (coinCount > 0) {
                            String rewardCountText;
                            String rewardCountUnit;
                            // Counts above 10000 are shown in 元 at 10000 coins each, with one
                            // decimal: 25000 gives "2.5" 元. Exactly 10000 stays "10000" 金币.
                            if (coinCount > 10000) {
                                rewardCountText = String.format(java.util.Locale.getDefault(), "%.1f", coinCount / 10000f);
                                rewardCountUnit = "元";
                            } else {
                                rewardCountText = String.format(java.util.Locale.getDefault(), "%d", coinCount);
                                rewardCountUnit = "金币";
                            }
                            // The popup starts from the activity reached through selfRef.
                            // islandKey becomes its ad code, and finishOnChoice closes the dialog
                            // whatever the user picks.
                            Activity activity = (Activity) getActivityRef(CheckInDialogActivity.this).get();
                            RewardInfo rewardInfo = new RewardInfo()
                                    .setTitle("获得奖励").setRewardCount(rewardCountText)
                                    .setRewardUnit(rewardCountUnit).setAdCode(islandKey)
                                    .setText1("奖励到账中")
                                    .setText2("收下奖励")
                                    .setTime(1)
                                    .setNoCache(true);
                            CheckinResultPopup.startWithCallback(activity, rewardInfo, getClassName(),
                                    CheckInDialogActivity.this::finishOnChoice);
                        } else {
                            AppToast.showShort("奖励失败, 请稍后再试");
                            finish();
                        }
                    }
                });
    }

    /**
     * 调用积分接口
     */
    public static void requestMultipleReward(CheckInDialogActivity activity, String code, String placementId) {
        // Static bridge that lets the ad listener reach submitMultipleCheckIn on the given
        // activity.
        activity.submitMultipleCheckIn(code, placementId);
    }

    /**
     * Static bridge that lets the wait timer re-run both button updates.
     */
    public static void refreshViewsStatic(CheckInDialogActivity activity) {
        activity.refreshViews();
    }

    /**
     * 处理奖励点击
     * @param choice 点击选项类型
     */
    private void onRewardChoice(String code, int normalCoin, String choice) {
        // Only the "double" tag plays the bonus ad and reports the click with the normal coin
        // amount. Any other tag, including null, closes the dialog.
        if ("double".equals(choice)) {
            // 点击翻倍有奖
            playDoubleRewardVideo(code);
            // 上报打点
            reportClick(normalCoin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    /**
     * 处理普通签到
     * @param checkInTimeout 是否倒计时结束
     */
    private void handleNormalCheckIn(boolean checkInTimeout) {
        // While the main check-in page is on top, the check-in is deferred. A timeout sets
        // IS_NEED_CLOSE_POPUP so that onResume retries, and a tap is dropped. Otherwise the flag
        // is cleared first, so that retry cannot run a second time.
        if (IS_IN_MAIN) {
            if (checkInTimeout) {
                IS_NEED_CLOSE_POPUP = true;
            }
            return;
        } else {
            IS_NEED_CLOSE_POPUP = false;
        }

        // Removes any pending countdown tick, so a tap during the countdown is not followed by a
        // second, timed-out check-in.
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        // With no check-in available, the button just closes the dialog.
        if (!checkInInfo.canCheckIn()) {
            finish();
            return;
        }
        // 普通签到反馈视频是否已加载
        boolean check = CheckInManager.getInstance().getAdRule().resultFeedReady;
        String placementId = "checkin_result_feed";
        // The result feed placement is requested only when the ad rule reports it not ready, and
        // always before doNormalCheckIn runs.
        if (!check) {
            // 加载普通签到反馈视频
            ServiceManager2.getVideoService().showVideo(selfRef.get(), placementId);
        }
        // 上报打点
        reportClick(0, checkInTimeout ? "普通签到超时点击" : "普通签到点击");
        doNormalCheckIn();
    }

    /**
     * Loads a hidden (setVisible(false)) interstitial for the red-packet placement, with the
     * fullscreen flag as rewarded. On success the listener's code goes to doRedPacketCheckIn with
     * both flags false; on failure the dialog closes without a message.
     */
    private void requestRedPacketReward(boolean isFullscreen, String islandKey) {
        // 领取红包
        ServiceManager2.getAdService().loadInterstitial(
                new AdConfig2(selfRef.get()).setRewarded(isFullscreen).setPrimaryId(islandKey).setVisible(false),
                new AdEvents.AdVideoListener() {
                    @Override
                    public void onVideoShow(String islandKey) {
                        // 预加载反馈视频
                        ServiceManager2.getVideoService().showVideo((Activity) CheckInDialogActivity.getActivityRefOf(CheckInDialogActivity.this).get(),
                                "checkin_multiple_feed");
                    }

                    @Override
                    public void onResponse(boolean isOk, String code) {
                        if (isOk) {
                            CheckInDialogActivity.this.doRedPacketCheckIn(false, false, code);
                        } else {
                            finish();
                        }
                    }
                }
        );
    }

    /**
     * 处理普通签到倒计时
     */
    private void tickNormalCountdown() {
        // 点击普通签到按钮倒数 5 秒
        if (countdownSeconds > 0 && !isCountdownPaused) {
            // Counts 5, 4, 3, 2, 1, reposting after one second each time. The run that finds 0,
            // about five seconds after the first post, handles the check-in as timed out. If the
            // pause flag is set, the else branch runs at once.
            countdownSeconds--;
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            // 倒计时结束
            handleNormalCheckIn(true);
        }
    }

    /**
     * 红包点击
     */
    private void onRedPacketClicked() {
        // Taps always take the non-timeout path.
        handleRedPacketCheckIn(false);
    }

    private void updateRedPacketButton() {
        // With a check-in possible, the button pulses and may arm the countdown. Without one it
        // shows the "more" image, and a click then reports and finishes. The click handler is set
        // in both cases.
        if (checkInInfo.displayRedPacketBtn) {
            // 显示红包按钮
            if (checkInInfo.canCheckIn()) {
                // 可签到
                redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
                // 设置红包动画
                animScaleIn(redPacketButton);
                // This countdown and the one in updateNormalButton share countdownSeconds and
                // countdownRunnable. They are never both armed, because the normal one is armed
                // only while the red-packet button is hidden.
                if (checkInInfo.autoCountdown) {
                    // 点击签到倒计时
                    countdownSeconds = 5;
                    handler.post(countdownRunnable = () -> tickRedPacketCountdown());
                }
            } else {
                // 全部签到
                redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            }
            QfqFunctionUtil.setClickEvent(redPacketButton, () -> CheckInDialogActivity.this.onRedPacketClicked());
            redPacketButton.setVisibility(View.VISIBLE);
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
    }

    /**
     * Same selfRef as getActivityRef; the red-packet ad listener uses it.
     */
    public static WeakReference getActivityRefOf(CheckInDialogActivity activity) {
        return activity.selfRef;
    }

    /**
     * 红包倒计时
     */
    private void tickRedPacketCountdown() {
        // 红包按钮倒数 5 秒
        if (countdownSeconds > 0 && !isCountdownPaused) {
            // Same five-step timing as tickNormalCountdown, ending in a timed-out red-packet
            // check-in.
            countdownSeconds--;
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            // 倒计时结束
            handleRedPacketCheckIn(true);
        }
    }

    /**
     * 刷新红包随机文案
     */
    private void refreshRandomRedPacketText() {
        // 随机文字
        String chars = "";
        Random random = new Random();
        // 生成随机字符串
        for (int i = 0; i < 6; i++) {
            // Each letter comes from Math.random() scaled over the 26 letters starting at 'a'.
            char c = (char) (int) (Math.random() * 26 + 'a');
            chars += c;
        }
        //生成 100-998 随机数
        int nums = random.nextInt(899) + 100;
        // Maps 0..99 to an amount by cumulative bounds: 0-15 gives 6 (16%), 16-23 gives 5.25 (8%),
        // 24-32 gives 4.12 and 33-41 gives 3.88 (9% each), 42-61 gives 2.16 (20%), 62-70 gives
        // 2.24 (9%), 71-80 gives 1.88 (10%), 81-99 gives 1 (19%). The fractional bounds are
        // compared as doubles.
        int randomInt = random.nextInt(100);
        String redPacketCount;
        if (randomInt <= 15) {
            redPacketCount = "6";
        } else if (randomInt <= 23.75) {
            redPacketCount = "5.25";
        } else if (randomInt <= 32.5) {
            redPacketCount = "4.12";
        } else if (randomInt <= 41.25) {
            redPacketCount = "3.88";
        } else if (randomInt <= 61.25) {
            redPacketCount = "2.16";
        } else if (randomInt <= 70) {
            redPacketCount = "2.24";
        } else if (randomInt <= 80) {
            redPacketCount = "1.88";
        } else {
            redPacketCount = "1";
        }

        String content = "趣友" + chars + nums + " 获得" + redPacketCount + "元红包";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);

        // 截取要变颜色的文字，注意 index 从 0 开始
        int startIndex = "趣友".length() + chars.length() + String.valueOf(nums).length() + " 获得".length();
        // nums always has three digits, so the start is 2 + 6 + 3 + 3 = 14; with "5.25" the span
        // covers 14 up to 18. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
        int endIndex = startIndex + redPacketCount.length();
        // 设置变颜色的文字
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 更新 TextView
        setTitleText(R.id.broastTv, spannableString);

        // 刷新
        refreshDelaySec = random.nextInt(4) + 2;
        // 移除之前的 Runnable，避免重复执行
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }

        // Reposts itself after 2 to 5 seconds, so the text keeps changing. Removing the previous
        // runnable first keeps a single pending run even if this is called again.
        handler.postDelayed(refreshRunnable = () -> refreshRandomRedPacketText(), refreshDelaySec * 1000);
    }

    /**
     * 普通签到点击
     */
    private void onNormalButtonClicked() {
        handleNormalCheckIn(false);
    }

    /**
     * Popup callback that ignores the chosen tag and closes the dialog.
     */
    private void finishOnChoice(String choice) {
        finish();
    }

    /**
     * 红包签到
     */
    private void handleRedPacketCheckIn(boolean timeout) {
        // Same deferral as handleNormalCheckIn: while the main page is shown, a timeout only sets
        // IS_NEED_CLOSE_POPUP for onResume, and a tap is ignored.
        if (IS_IN_MAIN) {
            // 在签到主页里
            if (timeout) {
                IS_NEED_CLOSE_POPUP = true;
            }
            return;
        } else {
            IS_NEED_CLOSE_POPUP = false;
        }

        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        // With no check-in left, the button reports the earn-more click and closes the dialog.
        if (checkInInfo.canCheckIn()) {
            // 上报打点
            reportClick(0, "红包签到点击");
            requestCheckInPacket();
        } else {
            // 上报打点
            reportClick(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * 是否可签到，可签到, 观看视频
     */
    private void requestCheckInPacket() {
        QfqFunctionUtil.throttle("doCheckInPacket", () -> doCheckIn(), 2000);
    }

    /**
     * Same selfRef again; the double-reward ad listener uses it.
     */
    public static WeakReference getActivityRefFor(CheckInDialogActivity activity) {
        return activity.selfRef;
    }

    /**
     * 启动 Activity
     */
    public static void launch(Activity activity, boolean isLatestData) {
        if (BaseCheckInActivity.isShowing) {
            // 已经有一个实例已经存在
            return;
        }
        Intent intent = new Intent(activity, CheckInDialogActivity.class);
        // isLatestData travels as an intent extra. FLAG_ACTIVITY_NO_ANIMATION drops the window
        // transition so the dialog appears at once.
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * 红包签到：信息流直接签到，否则加载视频并展示最高奖励提示
     */
    private void doCheckIn() {
        // Feed mode checks in directly with both flags false and no code. It first requests the
        // multiple feed placement if the ad rule reports it not ready.
        if (checkInInfo.isFeedMode()) {
            if (!CheckInManager.getInstance().getAdRule().multipleFeedReady) {
                ServiceManager2.getVideoService().showVideo(selfRef.get(), "checkin_multiple_feed");
            }
            doRedPacketCheckIn(false, false, null);
        } else {
            boolean isFullscreen = checkInInfo.isFullscreen();
            // Calls dismissVideo on the fullscreen placement or preloadVideo on the reward one,
            // then loads the ad two seconds later. Meanwhile VideoRewardActivity starts
            // immediately with the top-reward hint.
            String placementId = isFullscreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (isFullscreen) {
                ServiceManager2.getVideoService().dismissVideo(selfRef.get(), placementId);
            } else {
                ServiceManager2.getVideoService().preloadVideo(selfRef.get(), placementId);
            }
            handler.postDelayed(() -> requestRedPacketReward(isFullscreen, placementId), 2000L);

            // 最高奖励提示
            int day = checkInInfo.currentDay;
            String maxRewardText;
            // Day 4 shows 最高5元 and day 7 shows 最高15元. Other days read dayCoins at day - 1, so day
            // 2 uses index 1, and currentDay must fall inside that list. A non-positive amount
            // falls back to 最高1元.
            if (day != 4) {
                if (day != 7) {
                    int dayCoin = checkInInfo.dayCoins.get(day - 1);
                    maxRewardText = dayCoin > 0 ? String.format("最高%d金币", dayCoin) : "最高1元";
                } else {
                    maxRewardText = "最高15元";
                }
            } else {
                maxRewardText = "最高5元";
            }
            Intent intent = new Intent(selfRef.get(), VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", maxRewardText);
            startActivity(intent);
        }
    }

    /**
     * Each closing path in this class goes through finish(), so cancelCountdown runs before the
     * base finish on all of them.
     */
    @Override
    public void finish() {
        // 取消倒数任务
        cancelCountdown();
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // After returning from the main page, a check-in that timed out there is completed now
        // with timeout true. displayRedPacketBtn picks the red-packet or normal path, and those
        // handlers clear IS_NEED_CLOSE_POPUP first.
        if (!IS_IN_MAIN && IS_NEED_CLOSE_POPUP) {
            String tip = "checkin onresue isDisplayRPBtn:" + checkInInfo.displayRedPacketBtn;
            if (checkInInfo.displayRedPacketBtn) {
                handleRedPacketCheckIn(true);
            } else {
                handleNormalCheckIn(true);
            }
        }
    }

    /**
     *  显示签到结果
     */
    @Override
    public void showCheckInResult(boolean isDouble, JSONObject data) {
        // Hides the dialog body so only the result popup shows; coin reads as 0 when absent.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        int normalCoin = data.optInt("coin");

        if (isDouble) {
            // The bonus sits under "mutiple" and holds a "key" code and a "mutiple" coin count. If
            // the object is missing, the code stays empty and the count 0.
            JSONObject multiple = data.optJSONObject("mutiple");
            String code = "";
            if (multiple != null) {
                code = multiple.optString("key");
            }
            int multipleCoin = 0;
            if (multiple != null) {
                multipleCoin = multiple.optInt("mutiple");
            }

            Activity activity = selfRef.get();
            RewardInfo rewardInfo = new RewardInfo()
                    .setTitle("获得奖励").setCoin(normalCoin)
                    .setAdCode("checkin_result_feed").setTopText("奖励翻倍")
                    .setText1("奖励到账中")
                    .setText2("收下奖励");

            rewardInfo = rewardInfo.setTime(1)
                    .setMultipleCount(multipleCoin)
                    .setTopData("double")
                    .setTopClose(true)
                    .setNoCache(true);

            String finalCode = code;
            // setTopData uses the same "double" string that onRewardChoice checks. The callback
            // forwards the chosen tag with the code and the normal coins.
            CheckinResultPopup.startWithCallback(activity, rewardInfo, getClassName(),
                    (tag) -> onRewardChoice(finalCode, normalCoin, tag));
        } else {
            Activity activity = selfRef.get();
            RewardInfo rewardInfo = new RewardInfo()
                    .setTitle("获得奖励").setCoin(normalCoin)
                    .setAdCode("checkin_multiple_feed")
                    .setText1("奖励到账中")
                    .setText2("收下奖励")
                    .setTime(1)
                    .setNoCache(true);

            // Without a bonus, the popup uses the multiple feed placement, and any choice closes
            // the dialog.
            CheckinResultPopup.startWithCallback(activity, rewardInfo, getClassName(),
                    this::finishOnChoice);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void updateInfoText() {
        super.updateInfoText();
        TextView checkTipsTv = findViewById(R.id.tv_check_in_info);
        // The tip shows while a wait runs or when no attempts remain. No remaining attempts takes
        // precedence, so 明日再来吧 shows even if a wait is set.
        if (checkInInfo.nextCheckInSeconds > 0 || checkInInfo.remainingTimes <= 0) {
            checkTipsTv.setVisibility(View.VISIBLE);
            if (checkInInfo.remainingTimes <= 0) {
                checkTipsTv.setText("明日再来吧");
            } else {
                // 开启倒计时
                long ms = checkInInfo.nextCheckInSeconds;
                // Cancelling the previous timer keeps two timers from writing to the same view.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                // Runs for the wait plus 300 ms with one-second ticks, so 90 s gives 90300 ms. The
                // spare 300 ms keeps the first tick's whole-second value at 90, not 89, because
                // the remaining time has already dropped slightly when that tick runs.
                CountDownTimer timer = new CountDownTimer(ms * 1000 + 300, 1000) {
                    @Override
                    public void onTick(long l) {
                        // The cast binds before the division, so whole seconds reach formatTime.
                        checkTipsTv.setText("距离下次签到：" + formatTime((int) l / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Clears the wait, then re-runs both button updates.
                        checkInInfo.nextCheckInSeconds = 0;
                        // 刷新页面
                        refreshViewsStatic(CheckInDialogActivity.this);
                    }
                };
                countDownTimer = timer.start();
            }
        } else {
            checkTipsTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        // Both buttons must be found before refreshViews, which dereferences them.
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        refreshRandomRedPacketText();
        refreshViews();
    }

    private void updateNormalButton() {
        // Shown when enabled and either the red-packet button is hidden or a check-in is possible.
        // With the red packet shown and nothing left, only the red-packet button remains.
        if (checkInInfo.showNormalBtn && (!checkInInfo.displayRedPacketBtn || checkInInfo.canCheckIn())) {
            if (checkInInfo.displayRedPacketBtn) {
                // Beside the red packet it becomes a plain text button, with the coin amount when
                // that is positive.
                normalButton.setBackground(null);
                int normalCoinTmp = checkInInfo.normalCoin;
                if (normalCoinTmp > 0) {
                    normalButton.setText(String.format("普通签到(%d金币)", normalCoinTmp));
                } else {
                    normalButton.setText("普通签到");
                }
            } else {
                if (!checkInInfo.canCheckIn()) {
                    // 去赚钱
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                } else {
                    // 设置动画
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    // 点击签到倒计时
                    if (checkInInfo.autoCountdown) {
                        countdownSeconds = 5;
                        handler.post(countdownRunnable = () -> tickNormalCountdown());
                    }
                }
                normalButton.setText(null);
            }
            // Margin is 2 dp under the red-packet button and 18 dp when alone. The cast requires
            // the button's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
            layoutParams.topMargin = ScreenUtils2.dpToPx(this, checkInInfo.displayRedPacketBtn ? 2.0F : 18.0F);
            normalButton.setLayoutParams(layoutParams);

            normalButton.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(normalButton, () -> CheckInDialogActivity.this.onNormalButtonClicked());
        } else {
            normalButton.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新签到按钮
     */
    private void refreshViews() {
        updateRedPacketButton();
        updateNormalButton();
    }

    @Override
    public void updateDayItem(int day, int defaultCoin) {
        // day is 1-based, so it indexes dayViews at day - 1. Days 3 and 7 get no coin text here.
        View rootView = dayViews[day - 1];
        TextView tvDayTitle = rootView.findViewById(R.id.tv_day_title);
        LottieAnimationView tvDayAnimation = rootView.findViewById(R.id.lv_day);
        ImageView ivDayBg = rootView.findViewById(R.id.iv_day_bg);
        boolean isBigItem = (day == 7);

        if (day != 3 && day != 7) {
            TextView tvDayCoin = rootView.findViewById(R.id.tv_day_coin);
            tvDayCoin.setText(String.valueOf(defaultCoin));

        }

        // Three states. The current day with attempts left is claimable: green, with a looping
        // Lottie animation. Later days are orange with their number. All others, including the
        // current day with no attempts left, are gray and marked collected. Day 7 uses the big
        // assets, and day 3 has its own background.
        if (day == checkInInfo.currentDay && checkInInfo.remainingTimes > 0) {
            // 可以领取
            tvDayTitle.setBackgroundResource(isBigItem ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvDayTitle.setText("可领" + checkInInfo.remainingTimes + "次");
            // 视频动画
            if (!tvDayAnimation.isAnimating()) {
                tvDayAnimation.setVisibility(View.VISIBLE);
                tvDayAnimation.playAnimation();
                tvDayAnimation.setRepeatCount(ValueAnimator.INFINITE);
            }
            ivDayBg.setImageResource(isBigItem ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);

        } else if (day > checkInInfo.currentDay) {
            // 等待领取
            tvDayTitle.setText(String.format("第%d天", day));
            tvDayTitle.setBackgroundResource(isBigItem ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);

            ivDayBg.setImageResource(
                    day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (day == 3) ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light
            );
        } else {
            // 已领取
            tvDayTitle.setText("已领取");
            tvDayTitle.setBackgroundResource(isBigItem ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);

            ivDayBg.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }

    @Override
    public void onCleanup() {

    }
}
