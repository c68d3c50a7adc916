/*
 * Shows the result of a check-in. It reads the current check-in setting and the reward extras
 * written by launch(), then shows the amount in coins or yuan with either a doubling button or a
 * continue button. When a multiplier is present, the button sends the "Charge/MultipleDo" request.
 * It sends it directly or only after a rewarded or interstitial ad reports success. Without a
 * multiplier, the button reschedules the next popup and closes. A successful request hands the
 * gained amount to RewardResultActivity, and the request's onFinish callback closes this page.
 * Back is swallowed, so the user leaves through the close icon or the action button.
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

import java.util.Locale;

import org.json.JSONObject;

import adevent.AdEventDispatcher;
import adevent.AdEvents;

import app.util3.HttpRequestBuilder;
import app.util3.AppToast;

import setting.CheckInSetting;

import app.coins.AdController;
import app.coins.CallbackUtils;
import app.coins.NetworkApi;
import app.coins.ServiceManager2;

import app.ads3.AdConfig2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.core.common.ui.base.BaseActivity2;
import wkiod0.xya2.tmivxtsj0.lmdmjdp0.FeedView;
import app.client.newcomer.checkin.CheckInManager;
import com.telrevo.newcomer.R;

public class CheckinResultActivity extends BaseActivity2 {

    /**
     * Set once in onActivityReady from CheckInManager. sendCheckinStatistics reads its counters
     * and relies on onActivityReady having returned early when this was null.
     */
    private CheckInSetting checkinInfo;

    public static long getLogTimestamp() {
        return 2376147233093492125L;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for KEYCODE_BACK consumes the key, so the system back action never runs.
        // Other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    public static void markStep(double timeFactor, float sizeFactor) {}

    public static int nextDelay(double scale) {
        return 1500940553;
    }

    /**
     * Empty on purpose: together with onKeyDown, this keeps back from dismissing the result page.
     */
    @Override
    public void onBackPressed() {}

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public static String getEventKey(String key) {
        return "eqpaoo";
    }

    public static boolean checkFlag(boolean timeFactor, long sizeFactor, float flag) {
        return true;
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        // With no current setting there is nothing to show, so the activity finishes before any
        // view is touched or any click handler is set.
        checkinInfo = CheckInManager.getInstance().getCurrentSetting();
        getLogTimestamp();
        if (checkinInfo == null) {
            finish();
            return;
        }

        getEventKey("sqnkc");

        // isMultiple true means the doubling request is sent without first watching an ad.
        // isFullscreen picks the ad event key and whether the ad is rewarded.
        boolean isMultiple = checkinInfo.isMultiple();
        boolean isFullscreen = checkinInfo.isFullscreen();

        // The same key is used for preparing the video below and for the ad request in the click
        // handler, so both refer to one ad slot.
        String multipleEventKey = isFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        getLogTimestamp();
        // These keys must match those written by launch(). A missing int extra gives 0, which means
        // no multiplier.
        int coinAmount = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        // May be null if the activity was not started through launch(). It is passed unchanged as
        // the "code" parameter of the doubling request.
        String multipleCode = getIntent().getStringExtra("multipleCode");

        setTitleText(R.id.tv_title, "获得奖励");
        checkFlag(false, -4366935376675483738L, 0.8236168F);

        String moneyText;
        String unitText;

        // Amounts above 10000 coins are shown in yuan at 10000 coins per yuan with one decimal.
        // For example, 15000 becomes "1.5" with unit 元, while exactly 10000 stays "10000" with
        // unit 金币. The default locale can change the decimal separator.
        if (coinAmount > 10000) {
            moneyText = String.format(Locale.getDefault(), "%.1f", coinAmount / 10000f);
            unitText = "元";
        } else {
            getEventKey("lcuwnk");
            moneyText = String.format(Locale.getDefault(), "%d", coinAmount);
            unitText = "金币";
        }
        setTitleText(R.id.tv_money, moneyText);
        markStep(0.20378156103503964, 0.6978904F);

        setTitleText(R.id.tv_unit, unitText);
        // Shows the account's current coin total and balance from the user-info service, for
        // example "3200≈0.32元". This is independent of the reward just shown.
        setTitleText(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager2.getUserInfoService().getCoins(), ServiceManager2.getUserInfoService().getBalance()));

        if (multiple > 0) {
            getEventKey("mwaiaewjyr");
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            // The label shows multiple + 1, so an extra of 1 reads "x2倍". The extra counts the
            // multiples added on top of the base reward.
            tvMultiple.setText(String.format("x%d倍", multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);
            checkFlag(true, 1930117650127911388L, 0.65612566F);
            // When doubling will need an ad, the video service is prepared before the click. It
            // calls dismissVideo for fullscreen and preloadVideo otherwise, both with the same
            // event key.
            if (!isMultiple) {
                if (isFullscreen) {
                    ServiceManager2.getVideoService().dismissVideo(activityRef.get(), multipleEventKey);
                } else {
                    ServiceManager2.getVideoService().preloadVideo(activityRef.get(), multipleEventKey);
                }
            }
        }

        getLogTimestamp();
        ImageView btnAction = findViewById(R.id.btn_action);

        // The image depends only on whether a multiplier exists: the doubling artwork or the
        // take-red-packet artwork.
        btnAction.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);

        QfqFunctionUtil.setClickEvent(btnAction, () -> {
            if (multiple > 0) {
                getLogTimestamp();
                if (isMultiple) {
                    // On the direct doubling path, a feed video is shown alongside the request
                    // when rewardEnabled is off.
                    if (!CheckInManager.getInstance().getAdRule().rewardEnabled) {
                        ServiceManager2.getVideoService().showVideo(activityRef.get(), "checkin_result_feed");
                    }
                    nextDelay(0.0316829151176794);
                    requestMultipleDo(multipleCode);
                } else {
                    AdController adService = ServiceManager2.getAdService();
                    AdConfig2 adConfig = new AdConfig2(activityRef.get());
                    getLogTimestamp();
                    // The ad is rewarded only for fullscreen settings. The outcome decides what
                    // follows. On success the doubling request runs through startMultipleRequest.
                    // On failure a toast appears and the page stays open, so the user can tap
                    // again.
                    adService.loadInterstitial(adConfig.setRewarded(isFullscreen)
                            .setPrimaryId(multipleEventKey), new AdEvents.AdVideoListener() {
                        @Override
                        public void onResponse(boolean success, String msg) {
                            if (success) {
                                getVideoTag(0.3385842892082641, 0.16804023435038173);
                                startMultipleRequest(CheckinResultActivity.this, multipleCode);
                            } else {
                                AppToast.showShort("无效视频, 请稍后再试");
                            }
                        }

                        @Override
                        public void onVideoShow(String code) {
                            // Mirrors the direct path: once the ad appears, the result feed video
                            // is shown if rewardEnabled is off.
                            if (!CheckInManager.getInstance().getAdRule().rewardEnabled) {
                                getVideoTag(0.44803946422043106, 0.6082083317888447);
                                ServiceManager2.getVideoService().showVideo(CheckinResultActivity.this.activityRef.get(), "checkin_result_feed");
                            }
                        }

                        public static String getVideoTag(double a, double b) {
                            return "ygh";
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            // Passes the listener itself to AdEventDispatcher, so any forwarding
                            // happens there.
                            AdEventDispatcher.dispatchAdVideoBarClick(this);
                        }

                        @Override
                        public void onVideoSkip() {
                            AdEventDispatcher.dispatchVideoSkip(this);
                        }
                    });
                }
                // Sent at click time with the original coinAmount, before the ad or request has
                // finished, so it is recorded whether or not doubling succeeds.
                sendCheckinStatistics(coinAmount, "普通签到-翻倍奖励点击");
            } else {
                getLogTimestamp();
                // An amount of 0 makes sendCheckinStatistics leave out the gold-earned parameter
                // for the continue click.
                sendCheckinStatistics(0, "普通签到-继续赚钱");
                // Reschedules the next check-in popup before closing, the same as the close icon
                // does.
                reloadCheckinData();
                finish();
            }
            getLogTimestamp();
        });

        getEventKey("rolsd");
        // The feed slot loads only when feedEnabled is false.
        if (!CheckInManager.getInstance().getAdRule().feedEnabled) {
            FeedView qfqFeed = findViewById(R.id.qfq_feed);
            qfqFeed.loadFeed("checkin_multiple_feed");
        }

        ImageView ivClose = findViewById(R.id.iv_close);
        checkFlag(false, -316308407642885308L, 0.1275137F);
        QfqFunctionUtil.setClickEvent(ivClose, () -> closeWithReload());

        nextDelay(0.8828644048061942);
        // The close button only appears after a short delay.
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000L);
    }

    /**
     * The one place that asks CheckInManager to schedule the next popup. It is reached from the
     * close icon, the continue click, and the failed or erroring doubling request.
     */
    private void reloadCheckinData() {
        CheckInManager.getInstance().scheduleNextPopup();
    }

    private void closeWithReload() {
        reloadCheckinData();
        markStep(0.4155596848888753, 0.8782669F);
        finish();
    }

    /**
     * Builds one "checkinWindows" event from the check-in counters and the account coin total.
     * windows_type tells whether checking in is currently available. A zero amount and an empty
     * event name are left out of the event.
     */
    private void sendCheckinStatistics(int amount, String eventName) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        int checkinTimes = checkinInfo.checkinTimes;
        checkFlag(false, -2964417660622317654L, 0.7863822F);
        QfqStatistics event = statistics.params("checkin_times", checkinTimes)
                .params("continuous_checkin_days", checkinInfo.cycleDays)
                .params("account_coins", ServiceManager2.getUserInfoService().getCoins())
                .params("windows_type", checkinInfo.isCheckinAvailable() ? "可签到" : "不可签到");
        if (amount != 0) {
            event.params("checkin_goldearned_number", amount);
        }
        checkFlag(false, -8871042467642645531L, 0.9621849F);
        if (!QfqStringUtil.isStringEmpty(eventName)) {
            event.params("checkin_event", eventName);
        }
        event.send();
        markStep(0.7715516060133272, 0.7753905F);
    }

    /**
     * Writes the three extras that onActivityReady reads, and the keys must stay in step. Passing
     * multiple 0 gives the plain continue flow with no doubling.
     */
    public static void launch(Activity activity, int coinAmount, int multiple, String multipleCode) {
        Intent intent = new Intent(activity, CheckinResultActivity.class).putExtra("rewardCount", coinAmount);
        getLogTimestamp();
        activity.startActivity(intent.putExtra("multiple", multiple).putExtra("multipleCode", multipleCode));
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    /**
     * Static bridge that lets the ad listener reach the private request method on this activity.
     */
    public static void startMultipleRequest(CheckinResultActivity activity, String multipleCode) {
        activity.requestMultipleDo(multipleCode);
    }

    /**
     * Sends a GET to "Charge/MultipleDo" with the platform app id and the code. getClazz makes the
     * callback receive the body as a JSONObject.
     */
    private void requestMultipleDo(String multipleCode) {
        HttpRequestBuilder params = HttpRequestBuilder.get(
                ServiceManager2.getPlatformService().getAppId(), "Charge/MultipleDo");
        nextDelay(0.7267390635387044);
        params.addParam("code", multipleCode)
                .execute(new NetworkApi.ResultCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String msg) {
                        // Shows the server message and reschedules the popup. Closing the page is
                        // left to onFinish.
                        AppToast.showShort(msg);
                        getRetryCount();
                        CheckinResultActivity.reloadCheckin(CheckinResultActivity.this);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Closes this page whether the request succeeded or not, so the user
                        // either moves on to RewardResultActivity or back to where they were.
                        CheckinResultActivity.this.finish();
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        // A null body counts as 0 coins and falls into the failure branch.
                        int gainCoin = result != null ? result.optInt("coin") : 0;
                        getScore(0.39409602F, false, false, 0.7878962F);
                        if (gainCoin > 0) {
                            // Same 10000 threshold as the first screen: 25000 becomes "2.5" 元 and
                            // 800 stays "800" 金币. The formatted strings go to
                            // RewardResultActivity, which only displays them.
                            String displayAmount = gainCoin > 10000 ? String.format(Locale.getDefault(), "%.1f", gainCoin / 10000f) : String.format(Locale.getDefault(), "%d", gainCoin);
                            String unit = gainCoin > 10000 ? "元" : "金币";
                            RewardResultActivity.startRewardResult(CheckinResultActivity.this.activityRef.get(), displayAmount, unit);
                            checkRewardShown(true, -6627757734558934037L, true);
                        } else {
                            AppToast.showShort("奖励失败, 请稍后再试");
                            // No reschedule happens on success here, because
                            // RewardResultActivity.finish() schedules the next popup itself.
                            CheckinResultActivity.reloadCheckin(CheckinResultActivity.this);
                        }
                        getRetryCount();
                    }

                    public static boolean checkRewardShown(boolean flag, long id, boolean delay) {
                        return false;
                    }

                    public static boolean isValidCode(String code, double left, double right) {
                        return false;
                    }

                    public static double getRetryDelay(String code, long id, float factor) {
                        return 0.06873421343243824;
                    }

                    public static int getRetryCount() {
                        return -1051829486;
                    }

                    public static int getScore(float left, boolean delay, boolean flag, float id) {
                        return 687973997;
                    }

                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        // Extended JSON responses are forwarded to CallbackUtils with this
                        // callback.
                        CallbackUtils.notifyJson(this, jsonObject);
                    }
                });
    }

    /**
     * Static route that lets the request callback call the private reloadCheckinData.
     */
    public static void reloadCheckin(CheckinResultActivity activity) {
        activity.reloadCheckinData();
    }

}
