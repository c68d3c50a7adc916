/*
 * Base for the check-in popup: it binds seven day views, gets a check-in setting, lets subclasses
 * draw each day, and sends check-in requests to Home/Checkin. onActivityReady drives the flow. It
 * looks up the day views first and uses the setting right away when the intent flag and a current
 * setting allow it; otherwise it fetches one. bindSetting then builds checkInInfo, calls initViews
 * and updateDayItem for days 1 to 7, and only then reports the show event. Normal and red-packet
 * check-ins share requestCheckIn, which reports, refreshes the setting and calls
 * showCheckInResult, or toasts and closes on failure.
 */
package app.sdk.checkin.ui.base;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.coins.NetworkApi;
import app.coins.ServiceManager2;
import app.core.common.ui.base.BaseActivity2;
import com.elmetix.refreshbrush.R;
import app.util3.AppToast;
import app.util3.HttpRequestBuilder;
import model.CheckInInfo;
import setting.CheckInSetting;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

import app.client.newcomer.checkin.CheckInManager;

/**
 * 签到弹窗基类：取签到配置、绑定七天、普通签到与红包签到请求（V2 Home/Checkin）
 */
public abstract class BaseCheckInActivity extends BaseActivity2 {
    /** 已有签到弹窗在展示 */
    public static boolean isShowing;
    /** 签到主页在前台 */
    public static boolean IS_IN_MAIN;
    /** 倒计时在主页期间结束，回到弹窗时补做签到 */
    public static boolean IS_NEED_CLOSE_POPUP;

    /**
     * Index i holds day i+1, matching the day number that bindSetting passes to updateDayItem.
     */
    private static final int[] DAY_IDS = {R.id.ll_day1, R.id.ll_day2, R.id.ll_day3,
            R.id.ll_day4, R.id.ll_day5, R.id.ll_day6, R.id.ll_day7};

    /**
     * Null until a setting is bound; reportClick sends nothing while it is null.
     */
    public CheckInInfo checkInInfo;
    public CountDownTimer countDownTimer;
    public Runnable countdownRunnable;
    public int countdownSeconds;
    public boolean isCountdownPaused;
    public View[] dayViews;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViews();

    /** 绑定某一天，day 从 1 开始 */
    public abstract void updateDayItem(int day, int defaultCoin);

    /** 签到成功，isDouble 为 true 时结果带翻倍选项 */
    public abstract void showCheckInResult(boolean isDouble, JSONObject data);

    public abstract void onCleanup();

    @Override
    public int getActivityLayoutId() {
        return getLayoutId();
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        isShowing = true;
        // Looked up before any setting arrives so that bindSetting can loop over all seven; an id
        // missing from the subclass layout leaves a null slot.
        dayViews = new View[DAY_IDS.length];
        for (int i = 0; i < DAY_IDS.length; i++) {
            dayViews[i] = findViewById(DAY_IDS[i]);
        }
        CheckInSetting setting = CheckInManager.getInstance().getCurrentSetting();
        // 启动方带了最新配置就直接展示，否则先拉取
        if (getIntent().getBooleanExtra("isLatestData", false) && setting != null) {
            bindSetting(setting);
        } else {
            CheckInManager.getInstance().fetchSetting(result -> {
                // The fetch is asynchronous, so the popup may already be closing when the result
                // arrives; binding then would touch views of a page that is going away.
                if (isFinishingOrDestroyed()) {
                    return;
                }
                // A missing setting, or one with check-in switched off, closes the popup without
                // showing anything.
                if (result == null || !result.checkinIsOpen) {
                    finish();
                    return;
                }
                bindSetting(result);
            });
        }
    }

    private void bindSetting(CheckInSetting setting) {
        checkInInfo = new CheckInInfo(setting);
        initViews();
        // day runs from 1 to 7 while dayCoins is zero-based, so day 3 reads dayCoins.get(2).
        for (int day = 1; day <= dayViews.length; day++) {
            updateDayItem(day, checkInInfo.dayCoins.get(day - 1));
        }
        updateInfoText();
        reportClick(0, "签到弹窗展示");
    }

    /**
     * 签到说明，子类按 checkInInfo 补充
     */
    public void updateInfoText() {
    }

    /**
     * 普通签到，结果可翻倍
     */
    public void doNormalCheckIn() {
        // Type 0 with no ad code; the result is always shown with the doubling option.
        requestCheckIn(0, null, true);
    }

    /**
     * 红包签到：看完视频后带广告 code 领取
     */
    public void doRedPacketCheckIn(boolean isDouble, boolean isFullscreen, String code) {
        // Type 1; the ad code is sent as adcode only when it is non-empty.
        requestCheckIn(1, code, isDouble);
    }

    /**
     * checkinType is 0 for the normal check-in and 1 for the red-packet one, as chosen by the two
     * callers; isDouble is only passed through to showCheckInResult.
     */
    private void requestCheckIn(int checkinType, String code, boolean isDouble) {
        HttpRequestBuilder request = HttpRequestBuilder.get(ServiceManager2.getPlatformService().getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", checkinType);
        if (!QfqStringUtil.isStringEmpty(code)) {
            request.addParam("adcode", code);
        }
        request.execute(new NetworkApi.ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // A response that arrives after the popup has closed is dropped without a toast or
                // a report.
                if (isFinishingOrDestroyed()) {
                    return;
                }
                if (data == null) {
                    AppToast.showShort("签到失败，请稍后再试");
                    finish();
                    return;
                }
                // optInt gives 0 when the response has no coin field, and reportClick then leaves
                // the gold field out of the event.
                reportClick(data.optInt("coin"), "签到成功");
                // 今日已签，同步签到配置
                CheckInManager.getInstance().fetchSetting(null);
                showCheckInResult(isDouble, data);
            }

            @Override
            public void onError(String error) {
                // The server's message is shown when present, otherwise a generic failure text;
                // the popup closes in both cases.
                AppToast.showShort(QfqStringUtil.isStringEmpty(error) ? "签到失败，请稍后再试" : error);
                finish();
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }
        });
    }

    /**
     * 签到弹窗打点，coin 为 0、event 为空时不上报对应字段
     */
    public void reportClick(int coin, String event) {
        // Both required fields come from checkInInfo, so nothing is sent before a setting is
        // bound.
        if (checkInInfo == null) {
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("continuous_checkin_days", checkInInfo.currentDay)
                .params("windows_type", checkInInfo.canCheckIn() ? "可签到" : "不可签到");
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    /**
     * 取消倒计时（自动签到与下次签到倒计时）
     */
    public void cancelCountdown() {
        if (countdownRunnable != null) {
            // Both countdowns are cleared because either one may be running; each null check also
            // covers a countdown that never started.
            handler.removeCallbacks(countdownRunnable);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 秒数格式化为 时:分:秒
     */
    public String formatTime(int seconds) {
        // Hours are not wrapped at 24: 90061 seconds gives 25:01:01.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    @Override
    public void onDestroy() {
        isShowing = false;
        // Countdowns are cancelled before onCleanup so that no tick runs against subclass state
        // that is being released.
        cancelCountdown();
        onCleanup();
        super.onDestroy();
    }
}
