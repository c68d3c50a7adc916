/*
 * Base activity for a seven-day check-in popup. onActivityReady collects the seven day views, then
 * binds the setting marked as latest or fetches one, and finishes if the setting is missing or
 * closed. bindSetting derives a State, binds each day's coin amount and calls the subclass hooks.
 * doCheckin sends the Home/Checkin request and passes the response to onCheckinResult, while
 * failures show a toast, clear pending work and finish. The static launchBlocked flag is raised
 * when the page is ready and lowered on destroy, and destroyed guards callbacks that return after
 * the page is gone.
 */
package app.rewards.newcomer.checkin.base;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.List;

import app.coins.NetworkApi;
import app.coins.ServiceManager2;
import app.core.common.ui.base.BaseActivity2;
import app.rewards.newcomer.R;
import app.util3.AppToast;
import app.util3.HttpRequestBuilder;
import setting.CheckInSetting;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

import app.client.newcomer.checkin.CheckInManager;

/**
 * 新人七天签到页基类：取签到配置换算成 state，绑定七天，发起签到（V2 Home/Checkin）
 */
public abstract class BaseCheckInActivity extends BaseActivity2 {
    /** 已有签到页在展示时不再启动 */
    public static boolean launchBlocked;

    /**
     * Order matters: index i holds day i + 1, and the array length fixes how many days bindSetting
     * binds.
     */
    private static final int[] DAY_IDS = {R.id.ll_day1, R.id.ll_day2, R.id.ll_day3, R.id.ll_day4, R.id.ll_day5,
            R.id.ll_day6, R.id.ll_day7};

    public State state;
    public View[] dayViews;
    public CountDownTimer countDownTimer;
    public Runnable countdownTask;
    public int remainingCount;
    public boolean loading;
    public boolean pendingAutoCheckin;
    public boolean useFullscreen;
    /**
     * Set in onDestroy and checked by network callbacks, so late responses do not touch a finished
     * page.
     */
    public boolean destroyed;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViews();

    /** 绑定某一天，day 从 1 开始，msg 为当天金币 */
    public abstract void bindDayView(int day, int msg);

    /** 签到成功，multiple 为 true 时结果带翻倍选项 */
    public abstract void onCheckinResult(boolean multiple, JSONObject data);

    /** 页面展示时预加载签到要用的广告 */
    public abstract void requestCheckin();

    @Override
    public int getActivityLayoutId() {
        return getLayoutId();
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        // Raised before any fetch so that a second launch is blocked while this one loads;
        // onDestroy lowers it.
        launchBlocked = true;
        dayViews = new View[DAY_IDS.length];
        for (int i = 0; i < DAY_IDS.length; i++) {
            // findViewById returns null for an id absent from the layout, which leaves a null
            // entry.
            dayViews[i] = findViewById(DAY_IDS[i]);
        }
        CheckInSetting setting = CheckInManager.getInstance().getCurrentSetting();
        // 启动方带了最新配置就直接展示，否则先拉取
        if (getIntent().getBooleanExtra("isLatestData", false) && setting != null) {
            bindSetting(setting);
        } else {
            // The result may arrive after the page is gone, hence the destroyed check; a null or
            // closed setting closes the page.
            CheckInManager.getInstance().fetchSetting(result -> {
                if (destroyed) {
                    return;
                }
                if (result == null || !result.checkinIsOpen) {
                    finish();
                    return;
                }
                bindSetting(result);
            });
        }
    }

    private void bindSetting(CheckInSetting setting) {
        // State is rebuilt for each setting, and showMessage does nothing until this line has run.
        state = new State(setting);
        for (int day = 1; day <= dayViews.length; day++) {
            List<Integer> coins = setting.checkinCoinList;
            // The coin list is 0-indexed while days start at 1. A short or null list binds 0, so
            // with five entries day 6 and day 7 get zero coins.
            bindDayView(day, coins != null && day <= coins.size() ? coins.get(day - 1) : 0);
        }
        // initViews runs after every day is bound and state exists, so subclasses may read both.
        initViews();
        requestCheckin();
        // Passing 0 coins leaves the coin field out of this display event.
        showMessage(0, "签到弹窗展示");
    }

    /**
     * 普通签到（不看视频），结果可翻倍
     */
    public void recordStep() {
        doCheckin(true, false, null);
    }

    /**
     * 签到请求。multiple 为 true 是普通签到（结果带翻倍选项），否则为看完视频的签到，带广告 code
     */
    public void doCheckin(boolean multiple, boolean fullscreen, String code) {
        // loading stays true until a response arrives or clearPending runs.
        loading = true;
        HttpRequestBuilder request = HttpRequestBuilder.get(ServiceManager2.getPlatformService().getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", multiple ? 0 : 1);
        // The ad code is sent only when it is non-empty.
        if (!QfqStringUtil.isStringEmpty(code)) {
            request.addParam("adcode", code);
        }
        request.execute(new NetworkApi.ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // Cleared before the destroyed check, so the flag is reset even for a late
                // response.
                loading = false;
                if (destroyed) {
                    return;
                }
                // A null body counts as a failure: the user sees a toast and the page closes.
                if (data == null) {
                    AppToast.showShort("签到失败，请稍后再试");
                    clearPending();
                    finish();
                    return;
                }
                // The coins come from the response's coin field; optInt gives 0 when it is absent,
                // which leaves that field out of the event.
                showMessage(data.optInt("coin"), "签到成功");
                // 今日已签，同步签到配置
                CheckInManager.getInstance().fetchSetting(null);
                onCheckinResult(multiple, data);
            }

            @Override
            public void onError(String error) {
                // Falls back to a generic message when the server sends no error text.
                AppToast.showShort(QfqStringUtil.isStringEmpty(error) ? "签到失败，请稍后再试" : error);
                clearPending();
                finish();
            }

            @Override
            public Class<JSONObject> getClazz() {
                // Tells the callback to parse the response body as a JSONObject.
                return JSONObject.class;
            }
        });
    }

    /**
     * 清除待处理的签到：加载状态、待补的自动签到和倒计时
     */
    public void clearPending() {
        loading = false;
        pendingAutoCheckin = false;
        // handler comes from the base activity; only the countdown Runnable is removed here, and
        // the CountDownTimer is cancelled separately in onDestroy.
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
    }

    /**
     * 签到页打点，coin 为 0、event 为空时不上报对应字段
     */
    public void showMessage(int coin, String event) {
        // Events sent before a setting is bound are dropped, because the day and readiness come
        // from state.
        if (state == null) {
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("continuous_checkin_days", state.currentDay)
                .params("windows_type", state.isReady() ? "可签到" : "不可签到");
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    /**
     * 秒数格式化为 时:分:秒
     */
    public String formatTime(int seconds) {
        // Hours do not wrap at 24: 3725 gives 01:02:05 and 90000 gives 25:00:00.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    @Override
    public void onDestroy() {
        // Marked destroyed first so that callbacks arriving during teardown return early; lowering
        // launchBlocked lets the page open again.
        destroyed = true;
        launchBlocked = false;
        clearPending();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 签到页状态，由签到配置换算
     */
    public static class State {
        /** 当前是七天中的第几天（1-7） */
        public int currentDay;
        /** 今日剩余可领次数 */
        public int remainingClaims;
        /** 距下次可领的秒数 */
        public int countdownSeconds;
        /** 看视频翻倍签到 */
        public boolean doubleReward;
        /** 倒计时自动领取 */
        public boolean autoClaim;
        private final boolean noVideo;
        private final boolean fullscreen;

        public State(CheckInSetting setting) {
            int done = setting.cycleDays;
            // done counts the days already completed. When a check-in is due, the next day is done
            // % 7 + 1, so 3 gives day 4 and 7 wraps to day 1. Otherwise the day already counted is
            // (done - 1) % 7 + 1, so 7 gives 7 and 0 gives 1.
            currentDay = setting.canCheckIn ? done % 7 + 1 : (done > 0 ? (done - 1) % 7 + 1 : 1);
            // Models at most one claim per day: 1 when a check-in is allowed, otherwise 0.
            remainingClaims = setting.canCheckIn ? 1 : 0;
            // The setting's countdown is narrowed to int and used only when no check-in is due;
            // otherwise it is zero.
            countdownSeconds = setting.canCheckIn ? 0 : (int) setting.checkinCountdown;
            doubleReward = setting.displayRPBtn;
            autoClaim = setting.isautocheckin;
            noVideo = setting.noVideo4NewCommer;
            fullscreen = setting.isFullscreen();
        }

        /** 今日可领 */
        public boolean isReady() {
            // Both conditions must hold. The constructor sets them consistently, but both fields
            // are public and can be changed separately.
            return remainingClaims > 0 && countdownSeconds <= 0;
        }

        /** 翻倍免视频，直接领取 */
        public boolean isClaimed() {
            // Returns the setting's no-video flag; it does not record whether a reward was
            // actually claimed.
            return noVideo;
        }

        public boolean isFullscreen() {
            return fullscreen;
        }
    }
}
