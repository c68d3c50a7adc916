/*
 * Shows a seven-day check-in window, draws it from the CheckinInfo that UserInfoManager publishes,
 * and runs two check-in paths against the Home/Checkin endpoint. onCreate binds the views, starts
 * a self-rescheduling winner ticker and observes the check-in LiveData. Each accepted value goes
 * through onCheckinInfoChanged into refreshCheckinView, which redraws days, buttons and countdown
 * and may schedule an automatic red-packet start after 5 s. The normal path requests checkinType 0
 * and offers a doubling video that ends in Charge/MultipleDo. The red-packet path opens
 * VideoRewardActivity, plays a rewarded video after 2 s and then requests checkinType 1 with the
 * ad code. All delayed work shares one Handler that onDestroy clears, and a static flag stops the
 * launch methods from opening a second instance while one is alive.
 */
package app.client.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import app.client.core.R;
import app.ads.launcher.AdLauncher;
import app.reward.client.entity.CheckinInfo;
import sdk.common.core.http.HttpRequest;
import com.app.sdk.dialog.RewardPopupActivity;

import java.lang.ref.WeakReference;
import java.util.Random;

import ads.sdk.core.ui.widget.feed.view.AdContainerView;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.AdLoadConfig;
import ad.reward.BaseAdCallback;
import ad.reward.RewardDialogConfig;

import app.home.ApiUrls;
import app.home.UserInfoManager;

import app.util2.AdCacheUtil;
import app.util2.AdConfig2;
import util.CryptoUtils;
import app.util2.ScreenHelper;
import app.util2.ToastUtil;

import analytics.sensors.AdFacade;
import analytics.sensors.AdService;
import analytics.sensors.ServiceLocator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到页面
 */
public class CheckinActivity extends AppCompatActivity {

    private ImageButton closeButton;
    private AdContainerView adContainer;
    private ImageView[] dayBgViews;                       // 1-7号的背景
    private LottieAnimationView[] dayLottieViews;         // 1-7号的特效
    private TextView[] dayStateViews;                     // 1-7号的状态
    private TextView checkinInfoText;                     // 签到说明
    private ImageButton redPacketButton;                  // 红包按钮
    private Button normalCheckinButton;                   // 普通签到按钮
    private LinearLayout parentLayout;                    // 主体布局
    private TextView broadcastTextView;                   // 中奖信息广播
    /**
     * Weak reference to this activity, filled in onCreate; the ad, video and HTTP callbacks call
     * get() on it when they need an Activity to load ads or start popups.
     */
    private WeakReference<Activity> activityRef;
    private CheckinInfo checkinInfo;                      // 签到数据
    private boolean displayRedPacketBtn;
    /**
     * Handler bound to the looper of the thread that constructs the activity; it carries the
     * winner ticker, the 5 s auto check-in and the 2 s red-packet video, and onDestroy and
     * onCloseClick clear all of them with removeCallbacksAndMessages(null).
     */
    private Handler handler = new Handler();
    private CountDownTimer checkinCountdownTimer;         //签到倒计时显示
    private Runnable randomWinnerRunnable;                // 随机中奖信息效果
    private Runnable autoCheckinRunnable;                 // 自动签到
    private int randomDelaySeconds = 0;                   // 中奖信息每随机生成一个所需的间隔时间

    /**
     * True when the caller marked the data as current; when false, onCheckinInfoChanged drops the
     * first LiveData value it receives and flips this to true, so only later values are drawn.
     */
    private boolean isLatestData = false;
    /**
     * Static, so it spans instances: set in onCreate, cleared in onDestroy, and checked by both
     * launch paths so a second check-in window is not stacked on a live one.
     */
    private static boolean isActivityAlive;
    /**
     * Ad scene ids: the feed scene is preloaded for and passed to the reward popups, and the
     * reward scene names the doubling video.
     */
    private final String multipleFeedScene = "checkin_multiple_feed";
    private final String multipleRewardScene = "checkin_multiple_reward";

    private void bindViews() {

        broadcastTextView = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);

        // The three day arrays are indexed by day minus one and must keep the same order, since
        // updateDayStates reads all three with one shared index.
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)
        };

        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)
        };

        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)
        };

        checkinInfoText = findViewById(R.id.tv_check_in_info);
        // Hidden until updateCountdownView decides whether a countdown or the come-back-tomorrow
        // text applies.
        checkinInfoText.setVisibility(View.GONE);
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalCheckinButton = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    /**
     * Opens the window for a result and marks the data as current, so onCreate skips the refresh
     * and the first LiveData value is drawn at once; while an instance is alive it returns without
     * doing anything.
     */
    public static void launch(Activity activity, int requestCode) {
        if (isActivityAlive) {
            return;
        }
        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开签到页，沿用已持有的签到数据
     */
    public static void launch(Activity activity) {
        launch(activity, 0);
    }

    /**
     * 直接弹出签到弹框，页面先刷新签到数据
     */
    public static void openCheckinPage(Activity activity) {
        if (isActivityAlive) {
            return;
        }
        // No isLatestData extra is set, so onCreate triggers a refresh and the first LiveData
        // value the observer receives is ignored.
        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    public static void preloadCheckinFeed(Activity activity) {
        // Warms the same checkin_feed scene that refreshCheckinView later loads into the ad
        // container.
        AdCacheUtil.loadFeed(activity, "checkin_feed");
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition, matching the NO_ANIMATION
        // flag used when opening.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so whatever it applies to the window is in place before the
        // content view is set.
        CryptoUtils.setupWindow(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        bindViews();
        // The ticker writes to broadcastTextView, so it must come after bindViews; it keeps
        // rescheduling itself until onDestroy clears the handler.
        showRandomWinnerBroadcast();
        isActivityAlive = true;
        Intent intent = getIntent();
        if (intent != null) {
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        if (!isLatestData) {
            UserInfoManager.getInstance().refresh(null, 0);
        }
        // The observer is tied to this activity's lifecycle, and every value it receives goes
        // through onCheckinInfoChanged.
        UserInfoManager.getInstance().getCheckinLiveData().observe(this, checkinInfo -> onCheckinInfoChanged(checkinInfo));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (checkinCountdownTimer != null) {
            checkinCountdownTimer.cancel();
        }
        isActivityAlive = false;
    }

    private void onCheckinInfoChanged(CheckinInfo checkinInfo) {
        // The first value is skipped only once: this flips the flag, so every later value falls
        // through to the drawing code below.
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        if (checkinInfo != null) {
            this.checkinInfo = checkinInfo;
            // A closed check-in ends the window instead of drawing it.
            if (!checkinInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            displayRedPacketBtn = this.checkinInfo.isDisplayRPBtn();
            refreshCheckinView();
        }
    }

    private void refreshCheckinView() {
        if (checkinInfo == null) return;

        // Every refresh, including the one after the countdown ends, loads the feed ad again and
        // re-sends the display statistic below.
        AdLauncher.loadFeedWithGroup(activityRef.get(), adContainer, "checkin_feed", null);
        // The close button shows only when checkinCloseAble is exactly 1; any other value hides
        // it.
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);
        updateDayViews(checkinInfo.getCheckinKeepDays());
        updateRedPacketButton();
        updateCountdownView();
        updateNormalCheckinButton();
        if (checkinInfo.isIsautocheckin()) {
            // Removing the previous runnable first keeps at most one auto check-in pending when
            // the view is refreshed again.
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            autoCheckinRunnable = this::onAutoCheckinTick;
            handler.postDelayed(autoCheckinRunnable, 5000);
        }
        reportCheckinStatistics(0, "签到弹窗展示");
        // Preloads the feed that the reward popup of either check-in path uses.
        AdCacheUtil.loadFeed(activityRef.get(), multipleFeedScene);
    }

    /**
     * 刷新七日签到的金币和状态
     */
    private void updateDayViews(int checkinDays) {
        if (checkinInfo == null) return;

        // Coins are written first, then the states of the first checkinDays days.
        updateDayCoins();
        updateDayStates(checkinDays);

    }

    private void updateCountdownView() {
        // Three cases: available hides the text; remain 0 shows the come-back-tomorrow text;
        // otherwise a live countdown runs. Example: countdown 90 with remain 1 starts a 90000 ms
        // timer ticking every 1000 ms.
        if (isCheckinAvailable()) {
            checkinInfoText.setVisibility(View.GONE);
            return;
        }
        checkinInfoText.setVisibility(View.VISIBLE);
        if (checkinInfo.getCheckinRemain() == 0) {
            checkinInfoText.setText("明日再来吧");
            return;
        }
        checkinInfoText.setText("距离下次签到：" + AdConfig2.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown()));
        // Cancelling the old timer keeps repeated refreshes from running two timers that both
        // write the text and both refresh when they finish.
        if (checkinCountdownTimer != null) {
            checkinCountdownTimer.cancel();
        }
        checkinCountdownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                checkinInfoText.setText("距离下次签到：" + AdConfig2.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Zeroing the countdown before refreshing makes isCheckinAvailable true whenever
                // remain is above 0, so the view redraws as claimable and the auto check-in may be
                // scheduled.
                checkinInfo.setCheckinCountdown(0);
                refreshCheckinView();
            }
        }.start();
    }

    private void updateDayStates(int checkinDays) {
        boolean isRemainZero = checkinInfo.getCheckinRemain() == 0;
        // Example: checkinDays 3 with remain 2 marks days 1 and 2 as received and shows day 3 as
        // claimable twice with its Lottie looping; with remain 0, day 3 is marked received too.
        // With checkinDays 9 the loop stops at 7 and no day matches, so all seven show received.
        // Days past the limit keep their layout look.
        int limit = checkinDays > dayStateViews.length ? dayStateViews.length : checkinDays; // 不超过七天
        for (int index = 0; index < limit; index++) {
            int day = index + 1;
            boolean isLastDay = day == 7;
            TextView tv = dayStateViews[index];
            if (day == checkinDays && !isRemainZero) {
                tv.setBackgroundResource(isLastDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                tv.setText("可领" + checkinInfo.getCheckinRemain() + "次");

                LottieAnimationView lottie = dayLottieViews[index];
                // A repeat count of -1 keeps the effect looping for as long as the view is shown.
                lottie.setVisibility(View.VISIBLE);
                lottie.playAnimation();
                lottie.setRepeatCount(-1);

            } else {
                // Day 3 and day 7 use their own gray artwork; the other days use the plain dark
                // one.
                dayBgViews[index].setBackgroundResource(day == 3 ? R.drawable.five_gray : (isLastDay ? R.drawable.ten_gray : R.drawable.tian_dark));
                tv.setBackgroundResource(isLastDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                tv.setText("已领取");
            }
        }
    }

    private void updateDayCoins() {
        // Only a list of exactly seven entries is used, with index 0 as day 1; just the labels of
        // days 1, 2, 4, 5 and 6 are written, so days 3 and 7 keep the text from the layout.
        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            setTextById(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            setTextById(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            setTextById(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            setTextById(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            setTextById(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }

    private TextView setTextById(@IdRes int resId, CharSequence text) {
        // The view is looked up on each call; the id must exist in the content view or setText
        // fails on null.
        TextView tv = findViewById(resId);
        tv.setText(text);
        return tv;
    }

    private void updateRedPacketButton() {
        // Shown: pulsing red artwork when check-in is available, the more-coins artwork otherwise.
        // Not shown: hidden. The click listener is set either way, and onRedPacketClick checks
        // availability itself.
        if (displayRedPacketBtn) {
            if (isCheckinAvailable()) {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            } else {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        redPacketButton.setOnClickListener(this::onRedPacketClick);
    }

    private void updateNormalCheckinButton() {
        // A false isIscheckin hides the normal button whatever the other flags are.
        if (!checkinInfo.isIscheckin()) {
            normalCheckinButton.setVisibility(View.GONE);
            return;
        }
        if (displayRedPacketBtn) {
            // With the red packet present, the normal button appears only when check-in is
            // available, as a secondary text button 2 dp below it; a general coin amount above 0
            // goes into the label, e.g. 30 gives 普通签到(30金币).
            if (!isCheckinAvailable()) {
                normalCheckinButton.setVisibility(View.GONE);
            } else {
                normalCheckinButton.setBackground(null);
                if (checkinInfo.getCheckinFromGeneral() > 0) {
                    normalCheckinButton.setText("普通签到(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalCheckinButton.setText("普通签到");
                }

                normalCheckinButton.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalCheckinButton.getLayoutParams();
                layoutParams.topMargin = ScreenHelper.dpToPx(this, 2.0f);
                normalCheckinButton.setLayoutParams(layoutParams);
            }
        } else {
            // Without the red packet this is the main button: pulsing when available, more-coins
            // artwork otherwise, with its text cleared so only the artwork shows and an 18 dp top
            // margin.
            if (!isCheckinAvailable()) {
                normalCheckinButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalCheckinButton);
                normalCheckinButton.setBackgroundResource(R.drawable.normal_btn);
            }

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalCheckinButton.getLayoutParams();
            layoutParams.topMargin = ScreenHelper.dpToPx(this, 18.0f);
            normalCheckinButton.setLayoutParams(layoutParams);

            normalCheckinButton.setVisibility(View.VISIBLE);
            normalCheckinButton.setText(null);
        }
        QfqFunctionUtil.setClickEvent(normalCheckinButton, this::onNormalCheckinClick);
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClick(View v) {
        // Clears all handler work, so no delayed auto check-in or video start runs after the
        // close.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        reportCheckinStatistics(0, "关闭按钮点击");
        finish();
    }

    /**
     * 普通签到点击
     */
    private void onNormalCheckinClick() {
        // With the red packet the button is visible only when check-in is available, so this
        // passes only for a claimable state; without the red packet and with nothing to claim, the
        // more-coins click just closes the window.
        if (displayRedPacketBtn || isCheckinAvailable()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
            reportCheckinStatistics(0, "普通签到点击");
            // Preloads the doubling video while the check-in request runs, so it can be ready if
            // the user picks double.
            AdCacheUtil.loadVideo(activityRef.get(), multipleRewardScene);
            HttpRequest.get(ApiUrls.getV2Url(), "Home/Checkin")
                    .addParam("checkinType", 0)
                    .execute(new HttpRequest.JsonResponseHandler<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject response) {
                            if (response != null) {
                                int coin = response.optInt("coin");
                                // A missing multiplier object becomes an empty one, giving
                                // multiplier 0 and an empty key instead of a null dereference.
                                JSONObject mutipleObj = response.optJSONObject("mutiple");
                                if (mutipleObj == null) {
                                    mutipleObj = new JSONObject();
                                }
                                int mutiple = mutipleObj.optInt("mutiple");
                                String mutipleKey = mutipleObj.optString("key");
                                reportCheckin(CheckinActivity.this, coin, "签到成功");
                                Activity activity = activityRef.get();
                                // A result of double starts the doubling video with the key from
                                // this response; any other result closes the window. The coin text
                                // uses the account totals held by UserInfoManager, e.g. 1200 coins
                                // and 0.12 cash give 1200≈0.12元.
                                RewardPopupActivity.startWithFrom(activity, new RewardDialogConfig().setTitle("获得奖励")
                                                .setRewardCount(coin).setAdCode(multipleFeedScene)
                                                .setCoinDesc(String.format("%d≈%.2f元", UserInfoManager.getInstance().getAccountCoins(), UserInfoManager.getInstance().getAccountCash()))
                                                .setTopButtonText("奖励翻倍").setMultipleCount(mutiple).setTopButtonData("double").setUseTopCloseButton(true)
                                                .setNoCache(true),
                                        tagOf(CheckinActivity.this),
                                        back -> {
                                            if ("double".equals(back)) {
                                                loadMultipleRewardFor(CheckinActivity.this, mutipleKey, multipleRewardScene, multipleFeedScene);
                                                reportCheckin(CheckinActivity.this, coin, "普通签到-翻倍奖励点击");
                                            } else {
                                                finish();
                                            }
                                        }
                                );
                                //不要缓存feed广告
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                // Hiding the body leaves the popup over an empty window while this
                                // activity stays alive for the doubling callback.
                                if (parentLayout != null) {
                                    parentLayout.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                                finish();
                            }
                        }

                        @Override
                        public void onFinished(boolean success) {
                            super.onFinished(success);
                        }

                        @Override
                        public void onError2(String errorMessage) {
                            // An empty server message falls back to the generic failure text; the
                            // window closes either way.
                            ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(errorMessage) ? "签到失败，请稍后再试" : errorMessage);
                            finish();
                        }
                    });
        } else {
            finish();
        }
    }

    /**
     * 倍数奖励加载回调
     *
     * @param rewardScene 奖励场景
     */
    private void loadMultipleRewardFor(CheckinActivity activity, String mutiplekey, String rewardScene, String adCodeScene) {
        // Forwards to the given instance, which at the single call site is this activity.
        activity.loadMultipleRewardVideo(mutiplekey, rewardScene, adCodeScene);
    }

    private void loadRewardVideo() {
        // With autoClose false, a finished video reaches onResponse with the ad code that
        // requestCheckin attaches to the check-in request.
        AdLoadConfig loadInfo = new AdLoadConfig().setSceneId("checkin_RP_reward").setAutoClose(false);
        AdLauncher.loadRewardedVideo(activityRef.get(), loadInfo, new BaseAdCallback() {
            @Override
            public void onVideoShow() {
                // The feed for the reward popup is preloaded while the video plays.
                AdCacheUtil.loadFeed(activityRef.get(), multipleFeedScene);
            }

            @Override
            public void onResponse(boolean success, String adCode) {
                if (success) {
                    doCheckinFromVideo(CheckinActivity.this, adCode);
                } else {
                    finish();
                }
            }
        });
    }

    private void showRedPacketReward() {
        // Reads the LiveData value rather than the field, so it sees the latest published data.
        CheckinInfo checkinInfo = UserInfoManager.getInstance().getCheckinLiveData().getValue();
        if (checkinInfo == null) return;

        AdCacheUtil.loadVideo(activityRef.get(), "checkin_RP_reward");
        // 延迟2秒展示广告
        handler.postDelayed(this::loadRewardVideo, 2000);

        int checkinKeepDays = checkinInfo.getCheckinKeepDays();
        String data;
        // Picks the teaser label for VideoRewardActivity: fixed cash texts for days 4 and 7,
        // otherwise the coin entry at index keepDays, which is the next day's amount. Example:
        // keepDays 2 with list [10, 20, 30, …] gives 最高30金币; a zero entry, or a list of keepDays
        // entries or fewer, gives 最高1元.
        switch (checkinKeepDays) {
            case 4:
                data = "最高5元";
                break;
            case 7:
                data = "最高15元";
                break;
            default:
                int coins = 0;
                if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() > checkinKeepDays) {
                    coins = checkinInfo.getCheckinCoinList().get(checkinKeepDays);
                }
                if (coins > 0) {
                    data = String.format("最高%d金币", coins);
                } else {
                    data = "最高1元";
                }
                break;
        }
        // The teaser activity starts at once, before the video posted above begins.
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", data);
        startActivity(intent);
    }


    private static void reportCheckin(CheckinActivity checkinActivity, int coin, String event) {
        checkinActivity.reportCheckinStatistics(coin, event);
    }

    private void checkinRedPacket() {
        // The reward flow runs through the throttle helper under a fixed key with 2000, while the
        // body is hidden at once either way.
        QfqFunctionUtil.throttle("doCheckInPacket", this::showRedPacketReward, 2000);
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 检查能否签到
     */
    public boolean isCheckinAvailable() {
        // Both conditions are needed: countdown 0 with remain 0 is the come-back-tomorrow state,
        // and remain above 0 with a countdown running is the waiting state. Null data counts as
        // unavailable.
        return (checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0);
    }

    /**
     * 签到按钮放大缩小特效
     */
    public static void animScaleIn(View vw) {
        // Scales from 1.0 to 1.1 around the view's centre over 500 ms and back again, without end,
        // while the alpha part fades between 1.0 and 0.9; the set shares one interpolator.
        Animation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500); // 动画持续时间，单位为毫秒
        scaleAnimation.setFillAfter(true); // 动画结束后保持最终状态
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        // 定义透明度动画对象
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500); // 动画持续时间，单位为毫秒
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);

        alphaAnimation.setFillAfter(true); // 动画结束后保持最终状态
        // 将透明度动画也设置到AnimationSet中
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // A null view gets no animation, though the animation objects are built anyway.
        if(vw != null){

            vw.startAnimation(animationSet);
        }
    }


    private void reportCheckinStatistics(int coin, String event) {
        // Needs checkinInfo to be non-null; every caller runs after refreshCheckinView has set it.
        // windows_type looks only at the countdown, so countdown 0 with remain 0 still reports
        // 可签到.
        QfqStatistics qfqState = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", UserInfoManager.getInstance().getAccountCoins())
                .params("windows_type", checkinInfo.getCheckinCountdown() == 0 ? "可签到" : "不可签到");
        // A zero coin count and an empty event name are left out of the record.
        if (coin != 0) {
            qfqState.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            qfqState.params("checkin_event", event);
        }
        qfqState.send();
    }

    // 显示随机中奖信息
    private void showRandomWinnerBroadcast() {
        Random random = new Random();

        // 随机生成玩家ID
        StringBuilder playerId = new StringBuilder();
        char[] charArray = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        for (int i = 0; i < 6; i++) {
            int randomIndex = (int) (Math.random() * charArray.length);
            playerId.append(charArray[randomIndex]);
        }

        // 随机生成编号
        int idNumber = random.nextInt(899) + 100; // 三位数随机编号

        // 定义不同概率下的金额数组
        String[] amounts = {"6", "5.25", "4.12", "3.88", "2.16", "2.24", "1.88", "1"};
        String amount = "";
        // randomValue is 0 to 99, so the cut-offs give the eight amounts, in order, 16, 8, 9, 9,
        // 20, 9, 10 and 19 chances in 100; the fractional bounds act like their floor.
        int randomValue = random.nextInt(100);

        if (randomValue <= 15) {
            amount = amounts[0];
        } else if (randomValue <= 23.75) {
            amount = amounts[1];
        } else if (randomValue <= 32.5) {
            amount = amounts[2];
        } else if (randomValue <= 41.25) {
            amount = amounts[3];
        } else if (randomValue <= 61.25) {
            amount = amounts[4];
        } else if (randomValue <= 70) {
            amount = amounts[5];
        } else if (randomValue <= 80) {
            amount = amounts[6];
        } else {
            amount = amounts[7];
        }

        // 构造显示消息
        String formatWinString = "趣友" + playerId + idNumber + " 获得" + amount + "元红包";

        SpannableStringBuilder spannable = new SpannableStringBuilder(formatWinString);
        // 设置 "获得" 后面的金额样式
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastTextView.setText(spannable);

        randomDelaySeconds = random.nextInt(4) + 2; // 随机时间间隔，2至5秒
        // 使用handler延迟启动下一次播放
        if (randomWinnerRunnable != null) {
            handler.removeCallbacks(randomWinnerRunnable);
        }
        // Each run removes any pending one and posts itself again 2 to 5 s later, so exactly one
        // chain runs until onDestroy clears the handler.
        handler.postDelayed(randomWinnerRunnable = () -> showRandomWinnerBroadcast(), randomDelaySeconds * 1000);
    }

    private void onRedPacketClick(View view) {
        // Nothing to claim, as with the more-coins artwork: the click closes the window.
        if (!isCheckinAvailable()) {
            finish();
            return;
        }
        // Cancels the pending 5 s tick, so it does not run after the click.
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (isCheckinAvailable()) {
            reportCheckinStatistics(0, "红包签到点击");
            checkinRedPacket();
        } else {
            reportCheckinStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    private String getTag() {
        // Returns CheckinActivity, which the normal path passes to RewardPopupActivity as its from
        // tag.
        return getClass().getSimpleName();
    }

    private static void doCheckinFromVideo(CheckinActivity checkinActivity, String adCode) {
        // Forwards the video's ad code into the checkinType 1 request.
        checkinActivity.requestCheckin(adCode);
    }

    private static String tagOf(CheckinActivity checkinActivity) {
        return checkinActivity.getTag();
    }

    /**
     * Starts the red-packet flow 5 s after a refresh when check-in is possible, and otherwise
     * only records a statistic.
     */
    private void onAutoCheckinTick() {
        if (isCheckinAvailable()) {
            // Records the same event as a manual red-packet click, so the statistics do not tell
            // the two apart.
            reportCheckinStatistics(0, "红包签到点击");
            checkinRedPacket();
        } else {
            reportCheckinStatistics(0, "赚取更多金币点击");
        }
    }

    private void requestMultipleCharge(String key, String feedScene) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The doubling key taken from the normal check-in response is sent as code.
            jsonObject.put("code", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.getAdService().sendRequest(ApiUrls.getV2Url(), "Charge/MultipleDo", jsonObject, new AdService.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Every outcome ends the window: a null response, a non-zero status, a missing
                // model or a coin of 0 or less finish at once, and the success branch finishes in
                // finally after starting the popup.
                if (response == null) {
                    finish();
                    return;
                }
                int status = response.optInt("status");
                int coin = 0;
                JSONObject model = response.optJSONObject("model");
                if (model != null) {
                    coin = model.optInt("coin");
                }
                if (status != 0 || model == null || coin <= 0) {
                    finish();
                } else {
                    try {
                        // A missing ext or ext coin throws inside the try, so no popup is shown
                        // but finish still runs. Example: model coin 40 with ext coin 1240 and
                        // cash 0.124 shows 40 with 1240≈0.12元.
                        JSONObject ext = response.optJSONObject("ext");
                        RewardDialogConfig config = new RewardDialogConfig().setTitle("获得奖励").setRewardCount(coin)
                                .setAdCode(feedScene).setCoinDesc(String.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")))
                                .setNoCache(true);
                        RewardPopupActivity.start(activityRef.get(), config);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        finish();
                    }
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                finish();
            }
        });
    }

    private void loadMultipleRewardVideo(String key, String multiScene, String feedScene) {
        AdLauncher.loadRewardedVideo(activityRef.get(),
                new AdLoadConfig()
                        .setSceneId(multiScene)
                        .setAutoClose(false),
                new BaseAdCallback() {
                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.loadFeed(activityRef.get(), feedScene);
                    }

                    @Override
                    public void onResponse(boolean success, String adCode) {
                        if (success) {
                            // Only a finished video leads to the charge request; a failed one
                            // closes the window.
                            requestMultipleCharge(key, feedScene);
                        } else {
                            finish();
                        }
                    }
                });
    }

    private void requestCheckin(String adCode) {
        // checkinType 1 is the red-packet check-in; the ad fields are added only with a non-empty
        // ad code, as adtype 4 plus the code AdFacade maps 4 to.
        HttpRequest request = HttpRequest.get(ApiUrls.getV2Url(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adCode)) {
            request.addParam("adcode", adCode);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdFacade.mapCode(4));
        }
        request.execute(new HttpRequest.JsonResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null) {
                            int coin = response.optInt("coin");
                            reportCheckin(CheckinActivity.this, coin, "签到成功");
                            Activity activity = activityRef.get();
                            // Unlike the normal path there is no title or doubling button, and
                            // finish runs right after, whether or not the response was null.
                            RewardPopupActivity.start(activity, new RewardDialogConfig().setRewardCount(coin)
                                    .setAdCode(multipleFeedScene)
                                    .setCoinDesc(String.format("%d≈%.2f元", UserInfoManager.getInstance().getAccountCoins(), UserInfoManager.getInstance().getAccountCash()))
                                    .setNoCache(true));
                        } else {
                            ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                        }
                        finish();
                    }

                    @Override
                    public void onError2(String errorMessage) {
                        ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(errorMessage) ? "签到失败，请稍后再试" : errorMessage);
                        finish();
                    }
                });
    }
}
