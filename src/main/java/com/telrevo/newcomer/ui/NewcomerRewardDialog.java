/*
 * Shows the newcomer reward dialog and drives its claim flow. It reads the current RewardConfig
 * from CheckInManager and shows the amount. If the config has a video reward, a per-second
 * countdown runs on handler. The countdown and the reward button both reach startThrottledLoad.
 * From there the reward is either claimed straight from the server (Home/DoFirst) or claimed after
 * VideoRewardActivity opens and a video ad loads two seconds later. Feed ads loaded from the
 * fetched ad config can set feedShown, which ends the countdown early. Failure paths and
 * closeAndFinish call dismissDialog, and every event is reported under "npWindows".
 */
package com.telrevo.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.ads3.AdConfig2;
import adevent.AdEvents;
import adevent.AdEventDispatcher;

import callback.CloseActionListener;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import model.RewardConfig;

import org.json.JSONObject;

import app.coins.CallbackUtils;
import app.coins.NetworkApi;
import app.coins.ServiceManager2;

import app.util3.AppToast;
import app.util3.HttpRequestBuilder;
import app.util3.NumberFormatUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.core.common.ui.base.BaseActivity2;
import com.elmetix.refreshbrush.R;
import app.client.newcomer.checkin.CheckInManager;
import app.core.newcomer.ui.reward.NewcomerRewardResultDialog;
import wkiod0.xya2.tmivxtsj0.lmdmjdp0.FeedView;
import wkiod0.xya2.tmivxtsj0.lmdmjdp0.NativeFeedView;

/**
 * 新人礼弹窗页面。
 * <p>
 * 展示领取奖励倒计时和立即领取按钮，支持直接领取和视频领取两种模式。
 * 直接领取模式会调服务端接口领取并跳转结果页，视频模式会先播放广告视频再领取。
 */
public class NewcomerRewardDialog extends BaseActivity2 {

    /** 奖励配置 */
    private RewardConfig rewardConfig;
    /** 是否首次展示 */
    private boolean    firstShow;
    /** 信息流广告是否已展示 */
    private boolean    feedShown;
    /** 倒计时剩余秒数 */
    private int        countdownSeconds;
    /** 领取按钮布局 */
    private LinearLayout countdownLayout;
    /** 关闭图标 */
    private ImageView  closeView;

    /**
     * Left empty so the back button cannot dismiss the dialog; onKeyDown also consumes
     * KEYCODE_BACK key events.
     */
    @Override
    public void onBackPressed() {}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled, so the base class never sees it; every
        // other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getActivityLayoutId() {
        // The same home-entry flag later picks the result screen in claimReward, so the layout and
        // the result page stay paired.
        if (CheckInManager.getInstance().isFromHomeEntry()) {
            return R.layout.pub_newcomer_4_dialog_newcomer_reward_v1;
        }
        return R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public int getTransitionStyle() {
        return 0;
    }

    @Override
    public boolean isDialogTheme() {
        return true;
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        // A null config means the data is not ready yet, so the activity shows a toast and closes
        // before any view or field uses rewardConfig.
        rewardConfig = CheckInManager.getInstance().getCurrentSetting();

        if (rewardConfig == null) {
            AppToast.showShort("数据初始化中");
            finish();
            return;
        }

        int coinAmount = rewardConfig.coinAmount;

        // The stored flag defaults to true and is cleared at once, so firstShow is true only on
        // the first display recorded in the default MMKV store. The field keeps that value for
        // every reportShow call of this instance.
        firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        reportShow(coinAmount, "新人礼弹窗展示");

        final String unit;
        final float  rmbAmount;
        String  amountStr;

        // Only amounts strictly above 10000 coins switch to 元. For example, 25000 becomes 2.5 and
        // "2.5元", while 10000 stays "10000金币" with rmbAmount set to 10000.0.
        if (coinAmount > 10000) {
            rmbAmount = (float) coinAmount / 10000;
            amountStr = String.format(Locale.getDefault(), "%.1f", rmbAmount);
            unit = "元";
        } else {
            rmbAmount = coinAmount;
            amountStr = String.format(Locale.getDefault(), "%d", coinAmount);
            unit = "金币";
        }

        setTitleText(R.id.tv_money, amountStr);
        setTitleText(R.id.tv_unit, unit);

        countdownLayout = findViewById(R.id.ll_countdown);
        // The click handler captures the amount and unit computed here, so the later claim and the
        // result page show the same values.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> {
            onRewardButtonClick(coinAmount, rmbAmount, unit);
        });
        // The video icon is hidden for direct-claim configs because that path never plays a video.
        findViewById(R.id.iv_countdown_video)
                .setVisibility(rewardConfig.isDirectClaim() ? View.GONE : View.VISIBLE);

        if (rewardConfig.hasVideoReward) {
            countdownSeconds = rewardConfig.getCountdownSeconds();
            // 倒计时功能
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Each tick shows the current value, decrements it and posts itself again one
                    // second later. With 3 seconds the label shows 3, 2 and 1, then the fourth run
                    // sees 0 and starts loading automatically. If feedShown becomes true, the loop
                    // stops early and starts loading with seconds still left.
                    if (countdownSeconds > 0 && !feedShown) {
                        setTitleText(R.id.tv_countdown,
                                String.format("领取奖励(%ds)", countdownSeconds));
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        setTitleText(R.id.tv_countdown,
                                String.format("领取奖励(%ds)", countdownSeconds < 0 ? 0 : countdownSeconds));
                        startThrottledLoad(rmbAmount, unit);
                    }
                }
            });
        } else {
            setTitleText(R.id.tv_countdown, "领取奖励");
        }

        // closeView stays null when closing is disabled, which is why startVideoOrClaim checks it
        // before hiding it.
        if (rewardConfig.closeEnabled) {
            closeView = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);

            // 延迟2秒后显示关闭按钮
            handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), 2000);
        }

        // 按广告配置加载信息流
        ServiceManager2.getConfigService().fetchConfig(jsonObject -> {
            // The feed ad is set up only after the ad config arrives, and its listeners are what
            // set feedShown for the countdown.
            loadFeedAd(jsonObject);
        });

    }


    /**
     * 处理中央大按钮点击事件。
     *
     * @param rewardCoins  原始奖励金币数量
     * @param amount       显示金额数值
     * @param unit         显示金额单位
     */
    private void onRewardButtonClick(int rewardCoins, float amount, String unit) {
        // With a video reward and the countdown already at zero, the encoded event name is
        // reported; every other tap reports "新人礼按钮点击".
        String eventName = rewardConfig.hasVideoReward && countdownSeconds <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击";
        reportShow(rewardCoins, eventName);

        startThrottledLoad(amount, unit);
    }

    /**
     * 启动视频加载，800ms 节流防抖
     */
    private void startThrottledLoad(float amount, String unit) {
        // Clearing every handler callback stops the countdown runnable and the pending
        // close-button reveal, so the countdown cannot start a second load. The throttle call then
        // runs the load under the key "newcomer_load_video" with an 800 ms window.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle("newcomer_load_video", () -> startVideoOrClaim(amount, unit), 800);
    }

    /**
     * 发起视频加载或直接领取，禁用领取按钮并隐藏关闭按钮。
     */
    private void startVideoOrClaim(float rmbAmount, String unit) {
        // Disabling the button and hiding the close icon keeps the user from starting a second
        // claim or leaving mid-flow. INVISIBLE keeps the icon's layout space.
        countdownLayout.setClickable(false);
        if (closeView != null) {
            closeView.setVisibility(View.INVISIBLE);
        }
        if (rewardConfig.isDirectClaim()) {
            claimReward(true, rmbAmount, unit);
        } else {
            // VideoRewardActivity opens right away with a label such as "+2.5元" or "+800.0金币". The
            // video ad loads two seconds later through handler.
            handler.postDelayed(() -> loadFeedVideo(rmbAmount, unit), 2000);
            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", rmbAmount, unit));
            startActivity(intent);
        }
    }

    /**
     * 加载激励视频或全屏视频广告，播放结束后领取奖励。
     *
     * @param rewardMoney  视频领取后的金额数值
     * @param rewardUnit   视频领取后的金额单位
     */
    private void loadFeedVideo(float rewardMoney, String rewardUnit) {
        // The config's fullscreen flag picks the "np_fullscreen" or "np_reward" placement and is
        // also passed to setRewarded. The ad is created with setVisible(false).
        boolean isFullscreen = rewardConfig.isFullscreen();
        ServiceManager2.getAdService().loadInterstitial(new AdConfig2(selfRef.get())
                        .setPrimaryId(isFullscreen ? "np_fullscreen" : "np_reward")
                        .setRewarded(isFullscreen)
                        .setVisible(false),
                new AdEvents.AdVideoListener() {
                    @Override
                    public void onResponse(boolean isSuccess, String message) {
                        // The video outcome becomes claimReward's isSuccess, so a failed video
                        // ends the dialog without calling the server.
                        claimReward(isSuccess, rewardMoney, rewardUnit);
                        ServiceManager2.getUserInfoService().updateProfile("npVideo", message, null);
                    }

                    @Override
                    public void onVideoShow(String message) {
                        // When feeds are not blocked, a shown video triggers the A/B config lookup
                        // whose id comes from manifest meta-data.
                        if (!CheckInManager.getInstance().getAdRule().feedBlocked) {
                            ServiceManager2.getConfigService().getConfigById(
                                    NumberFormatUtils.getMetaDataInt(selfRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                                    s -> onAwardFeedResult(s)
                            );
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdEventDispatcher.dispatchAdVideoBarClick(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        AdEventDispatcher.dispatchVideoSkip(this);
                    }
                });
    }

    private void onAwardFeedResult(String message) {
        // The "np_award_feed" video is shown only if the A/B value is not "b" and the SDK reports
        // support.
        if (!"b".equals(message) && ServiceManager2.getSdkInfoService().isSupported()) {
            ServiceManager2.getVideoService().showVideo(
                    selfRef.get(),
                    "np_award_feed"
            );
        }
    }

    /**
     * 调用服务端领取新人礼奖励。
     * 成功后跳转结果页并关闭当前页面。
     *
     * @param isSuccess     是否视频领取成功；失败时不继续领取奖励
     * @param rewardMoney  视频领取后的金额数值
     * @param rewardUnit   视频领取后的金额单位
     */
    private void claimReward(boolean isSuccess, float rewardMoney, String rewardUnit) {
        // The check-in feed config is fetched before the success check, so it is requested on both
        // success and failure.
        ServiceManager2.getConfigService().fetchConfig(jsonObject -> {
            showCheckinFeed(jsonObject);
        });

        // On failure, CheckInManager is notified and the activity closes without claiming.
        if (!isSuccess) {
            dismissDialog(false);
            finish();
            return;
        }
        // The claim request uses the platform token. onFinish closes the activity after either
        // outcome, and onError also notifies CheckInManager first.
        HttpRequestBuilder.get(
                ServiceManager2.getPlatformService().getToken(), "Home/DoFirst"
        ).execute(new NetworkApi.ResultCallback<JSONObject>() {
            @Override
            public void onExtResponse(JSONObject jsonObject) {
                CallbackUtils.notifyJson(this, jsonObject);
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String message) {
                dismissDialog(false);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                finish();
            }

            @Override
            public void onSuccess(JSONObject data) {
                Intent intent;
                if (CheckInManager.getInstance().isFromHomeEntry()) {
                    intent = new Intent(selfRef.get(), NewcomerRewardResultDialog.class);
                } else {
                    intent = new Intent(selfRef.get(), RedPacketResultActivity.class);
                }
                // The amount is passed with one decimal, so 2.5 becomes "2.5" and 800 becomes
                // "800.0".
                intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", rewardMoney));
                intent.putExtra("unit", rewardUnit);
                startActivity(intent);

                // The completion event takes gold_number from the server's "coin" field, and
                // first_time is read through QfqPreferencesUtil under the same key name.
                QfqStatistics.create("npWindows")
                        .params("gold_number", data.optInt("coin"))
                        .params("first_time", QfqPreferencesUtil.getBoolean(getApplicationContext(), "is_first_show_newcomer_reward_dialog", true))
                        .params("np_event", "新人礼完成")
                        .send();
            }
        });
    }

    // ======== 辅助方法 ========

    /**
     * 按配置预加载签到页信息流广告。
     *
     * @param jsonObject 广告配置响应
     */
    private void showCheckinFeed(JSONObject jsonObject) {
        // A null config or a false isNativefeed both take the "checkin_newfeed" branch.
        if (jsonObject != null && jsonObject.optBoolean("isNativefeed")) {
            ServiceManager2.getVideoService().playVideo(
                    selfRef.get(),
                    "checkin_nativiefeed"
            );
        } else {
            ServiceManager2.getVideoService().showVideo(
                    selfRef.get(),
                    "checkin_newfeed"
            );
        }
    }

    /**
     * 按广告配置加载新人礼页信息流。
     *
     * @param jsonObject 广告配置响应
     */
    private void loadFeedAd(JSONObject jsonObject) {
        // When videoBlocked is set, no feed ad loads and feedShown stays false, so the countdown
        // runs its full length.
        if (!CheckInManager.getInstance().getAdRule().videoBlocked) {
            if (jsonObject != null && jsonObject.optBoolean("isNativefeed")) {
                final NativeFeedView nativeFeedView = findViewById(R.id.qfq_native_feed);
                if (nativeFeedView != null) {
                    nativeFeedView.setListener(new AdEvents.NativeFeedListener() {
                        @Override
                        public <T> void onAdShow(T info) {
                            // feedShown matters only when the countdown runs, which is why it is
                            // set only for video-reward configs.
                            if (rewardConfig.hasVideoReward) {
                                feedShown = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // A failed native ad is hidden so it does not leave empty space in the
                            // dialog.
                            nativeFeedView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdClicked() {
                            AdEventDispatcher.dispatchAdClicked(this);
                        }

                        @Override
                        public void onAdShow(int code, String message) {
                            AdEventDispatcher.dispatchAdShow(this, code, message);
                        }

                        @Override
                        public void onDislike() {
                            AdEventDispatcher.dispatchDislike(this);
                        }
                    });
                    nativeFeedView.loadAd();
                }
            } else {
                FeedView feedView = findViewById(R.id.qfq_feed);
                if (feedView != null) {
                    // The FeedView listener that ends the countdown is attached only for video
                    // rewards; otherwise the feed loads without it.
                    if (rewardConfig.hasVideoReward) {
                        feedView.setListener(new AdEvents.SplashEvent() {
                            @Override
                            public void onAdShow() {
                                feedShown = true;
                            }

                            @Override
                            public void onAdClicked() {
                                AdEventDispatcher.dispatchAdClicked(this);
                            }

                            @Override
                            public void onError(int code, String message) {
                                AdEventDispatcher.dispatchError(this, code, message);
                            }
                        });
                    }
                    feedView.setVisibility(View.VISIBLE);
                    feedView.loadAd();
                }
            }
        } else {
            feedShown = false;
        }
        // In direct-claim mode, a feed that is not blocked uses the A/B lookup. Otherwise the
        // video service is called for "np_fullscreen" or "np_reward" according to the fullscreen
        // flag.
        if (rewardConfig.isDirectClaim()) {
            if (!CheckInManager.getInstance().getAdRule().feedBlocked) {
                ServiceManager2.getConfigService().getConfigById(
                        NumberFormatUtils.getMetaDataInt(selfRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                        s -> onFeedVideoResult(s)
                );
            } else {
                if (rewardConfig.isFullscreen()) {
                    // 加载全屏视频
                    ServiceManager2.getVideoService().dismissVideo(
                            selfRef.get(),
                            "np_fullscreen"
                    );
                } else {
                    // 加载激励视频
                    ServiceManager2.getVideoService().preloadVideo(
                            selfRef.get(),
                            "np_reward"
                    );
                }
            }
        }
    }

    private void onFeedVideoResult(String message) {
        // As in onAwardFeedResult, the value "b" or an unsupported SDK skips the video.
        if (!"b".equals(message) && ServiceManager2.getSdkInfoService().isSupported()) {
            ServiceManager2.getVideoService().showVideo(
                    selfRef.get(),
                    "np_award_feed"
            );
        }
    }

    private void onCloseClicked() {
        // Pending handler work, including the countdown and the close-button reveal, is cleared
        // before the close ad is requested. The ad's listener receives this activity.
        handler.removeCallbacksAndMessages(null);
        ServiceManager2.getAdService().showBanner(
                new AdConfig2(selfRef.get()).setPrimaryId("np_close_newinteraction"), new CloseActionListener(this));
    }

    /**
     * 关闭新人礼弹窗并结束当前页面。
     *
     * @param isSuccess     结果，不影响关闭流程
     */
    public void finishWithResult(boolean isSuccess) {
        // The public entry point delegates to closeAndFinish, where isSuccess does not change the
        // steps taken.
        closeAndFinish(isSuccess);
    }

    /**
     * 关闭新人礼弹窗并结束当前页面。
     *
     * @param isSuccess     结果，不影响关闭流程
     */
    private void closeAndFinish(boolean isSuccess) {
        // CheckInManager is notified before finish so it can decide what to show next while this
        // activity is still available.
        dismissDialog(false);
        finish();
    }

    /**
     * 通知签到管理器新人礼弹窗已关闭。
     *
     * @param skipOpenCheckin 为 false 时先安排后台提醒
     */
    private void dismissDialog(boolean skipOpenCheckin) {
        // Every call shown passes false, so the background alarm is always scheduled before
        // checkAndShow.
        if (!skipOpenCheckin) {
            CheckInManager.getInstance().scheduleBackgroundAlarm();
        }
        CheckInManager.getInstance().checkAndShow(selfRef.get());
    }

    private void reportShow(int coinAmount, String event) {
        // first_time uses firstShow as captured in onActivityReady, so it stays the same across
        // all events of this instance.
        QfqStatistics.create("npWindows")
                .params("gold_number", coinAmount)
                .params("first_time", firstShow)
                .params("np_event", event)
                .send();
    }

}
