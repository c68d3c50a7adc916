/*
 * Shows a newcomer check-in screen of day tiles plus one reward button, and turns a button press
 * or a timed auto-press into a check-in. initViews wires the button and calls refreshRewardButton,
 * which may start a three-step handler countdown that ends in checkin(true). checkin cancels that
 * countdown, defers auto requests while loading so onResume can replay them, and throttles
 * playCheckinVideo. Double-reward check-ins go through loadRewardVideo and an ad listener into
 * doCheckin, and onCheckinResult opens a result screen and closes this one. requestCheckin picks
 * fullscreen or rewarded video and records it in useFullscreen, which loadRewardVideo later reads.
 */
package com.telrevo.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import adevent.AdEventDispatcher;
import adevent.AdEvents;

import app.ads3.AdConfig2;
import app.coins.ServiceManager2;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.rewards.newcomer.checkin.base.BaseCheckInActivity;
import app.client.newcomer.checkin.CheckInManager;
import app.rewards.newcomer.R;

public class NewcomerCheckinActivity extends BaseCheckInActivity {

    /**
     * 刷新按钮文案
     */
    private void refreshRewardButton() {
        // The countdown text view doubles as the button label, so every branch below rewrites it.
        TextView countdownTextView = findViewById(R.id.tv_countdown);

        if (state.isReady()) {
            // Removing the old runnable first keeps two countdown chains from ticking together,
            // which would halve the interval.
            if (countdownTask != null) {
                handler.removeCallbacks(countdownTask);
            }
            if (state.doubleReward) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (state.autoClaim) {
                // 启动倒计时（如果需要）
                remainingCount = 3;
                // Kept in a field so tickCountdown can repost the same runnable and checkin can
                // remove it.
                countdownTask = () -> tickCountdown(countdownTextView);
                handler.post(countdownTask);
            } else {
                countdownTextView.setText("领取");
            }
        } else {
            countdownTextView.setText("赚取更多金币");
        }
    }

    /**
     * 倒计时每秒执行一次
     */
    private void tickCountdown(TextView tvCountdown) {
        if (remainingCount > 0 && !destroyed) {
            tvCountdown.setText(String.format("领取(%ds)", remainingCount));
            remainingCount--;
            // Reposting this same runnable makes the chain, one tick per second.
            handler.postDelayed(countdownTask, 1000L); // 1秒后再次执行此 runnable
        } else {
            // 当倒计时结束时，执行自动点击领取按钮
            tvCountdown.setText(String.format("领取(%ds)", remainingCount < 0 ? 0 : remainingCount));
            checkin(true);
        }
    }


    // 当用户点击领奖按钮时
    private void onActionClick() {
        checkin(false);
    }
    /**
     * 签到：展示视频广告，等待回调，请求服务端接口。
     */
    public synchronized void checkin(boolean autoAction) {
        // Stops the countdown so a manual press cannot be followed by a second, automatic
        // check-in.
        if(countdownTask != null){
            handler.removeCallbacks(countdownTask);
        }
        // While loading, only an auto request is remembered, through pendingAutoCheckin, for
        // onResume to replay; a manual press here is dropped.
        if (loading) {
            if (autoAction) {
                pendingAutoCheckin = true;
            }
            return;
        }

        pendingAutoCheckin = false;
        String logMessage = "auto check-in:" + autoAction;
        // Runs through QfqFunctionUtil.throttle under a fixed key with a 3000 ms argument.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> {
            playCheckinVideo(autoAction);
        }, 3000L);
    }

    /**
     * 播放广告视频
     * @param autoAction 是否自动签到
     */
    private void playCheckinVideo(boolean autoAction){
        // Three outcomes: double reward goes through a video, plain reward calls recordStep, and a
        // not-ready state just closes the screen.
        if (state.isReady()) {
            if (state.doubleReward) {
                // Only the auto-press label is Base64-decoded at runtime; the manual label is
                // plain text.
                String eventValue = autoAction ?
                        new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) :
                        "翻倍签到点击";
                showMessage(0, eventValue);
                loadRewardVideo();
            } else {
                String eventValue = autoAction ?
                        new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) :
                        "普通签到点击";
                showMessage(0, eventValue);
                recordStep();
            }
        } else {
            showMessage(0, "赚取更多金币点击");
            // Pending state is cleared before finish so nothing replays once the screen is gone.
            clearPending();
            finish();
        }
    }
    /**
     * 获取看视频得奖池金币后执行回调。
     * @param multiple true表示多倍奖励，false表示普通奖励
     */
    @Override
    public void onCheckinResult(boolean multiple, JSONObject data) {
        if(multiple){
            // optInt yields 0 for a missing key, so a reply without coin launches with 0.
            int coin = data.optInt("coin");
            int m = 0;
            // The nested object and its count share the key spelled "mutiple". Example:
            // {"coin":100,"mutiple":{"mutiple":2,"key":"k"}} launches CheckinResultActivity with
            // 100, 2, "k"; without the object it launches with multiplier 0 and an empty key.
            JSONObject jsonObject = data.optJSONObject("mutiple");
            if(jsonObject != null){
                m = jsonObject.optInt("mutiple");
                String tk = jsonObject.optString("key");
                CheckinResultActivity.launch(activityRef.get(), coin, m, tk);
            }else{
                CheckinResultActivity.launch(activityRef.get(), coin, 0, "");
            }
        }else{
            int coin = data.optInt("coin");
            RewardResultActivity.showReward(activityRef.get(), String.valueOf(coin));
        }
        // Both branches close this screen once a result screen is launched.
        finish();
    }

    /**
     * 初始化界面视图，设置点击事件和刷新按钮状态。
     */
    @Override
    public void initViews() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), NewcomerCheckinActivity.this::onActionClick);
        refreshRewardButton();
    }

    /**
     * 绑定每一天的签到数据。
     */
    @Override
    public void bindDayView(int day, int msg) {
        // Days are 1-based: day 1 binds dayViews[0].
        View ll_day = dayViews[day - 1];
        TextView tv_day_title = ll_day.findViewById(R.id.tv_day_title);
        TextView tv_day_desc = ll_day.findViewById(R.id.tv_day_desc);
        // Tiles split into the current day, past days and future days by comparing with
        // state.currentDay.
        if (day == state.currentDay) {
            // No claims left means today is done; the title tells whether a wait is still running.
            if (state.remainingClaims <= 0) {
                ll_day.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tv_day_desc.setTextColor(android.graphics.Color.parseColor("#FFE63214"));
                tv_day_title.setText(state.countdownSeconds > 0 ? "明日再来吧" : "已领取");
                tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            } else {
                if(state.countdownSeconds > 0){
                    // Cancels the earlier timer so rebinding does not leave two timers writing the
                    // same title.
                    if(countDownTimer != null){
                        countDownTimer.cancel();
                    }
                    // The extra 300 ms keeps integer seconds whole: with 10 seconds the first tick
                    // sees about 10300 ms and shows 10 rather than 9.
                    countDownTimer = new CountDownTimer(state.countdownSeconds * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tv_day_title.setText("距:" + formatTime((int)millisUntilFinished/1000));
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing countdownSeconds and rerunning refreshRewardButton lets the
                            // button label follow the expired wait.
                            state.countdownSeconds = 0;
                            tv_day_title.setText(String.format("可领%d次", state.remainingClaims));
                            refreshRewardButton();
                        }
                    };
                    countDownTimer.start();
                }else{
                    tv_day_title.setText(String.format("可领%d次", state.remainingClaims));
                }
                // Days 3 and 7 get the highlighted title and white text without the rotating shine
                // that other current days get.
                if(day == 3 || day == 7){
                    tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                    tv_day_desc.setTextColor(Color.parseColor("#FFFFFFFF"));
                }else{
                    tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                    tv_day_desc.setTextColor(Color.parseColor("#FFFFFFFF"));
                    ImageView iv_day_state_shine = ll_day.findViewById(R.id.iv_day_state_shine);
                    iv_day_state_shine.setVisibility(View.VISIBLE);
                    // Skips restarting when a rotation is already attached, so rebinding does not
                    // reset it.
                    if(iv_day_state_shine.getAnimation() == null){
                        //启动旋转 角度区间为0-360度
                        float fromDegrees = 0f;
                        float toDegrees = 360f;
                        //六个参数：开始角度、结束角度、x轴中心点的类型和坐标、
                        // y轴中心点的类型和坐标
                        RotateAnimation mRotateAnim = new RotateAnimation(fromDegrees, toDegrees,
                                Animation.RELATIVE_TO_SELF,
                                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        LinearInterpolator lin = new LinearInterpolator();
                        mRotateAnim.setInterpolator(lin);
                        mRotateAnim.setDuration(2000);//设置动画持续周期
                        mRotateAnim.setRepeatCount(-1);//设置重复次数 -1为无限循环
                        iv_day_state_shine.startAnimation(mRotateAnim);
                    }
                }
            }
            // The current tile keeps its highlighted background whether or not today is claimed.
            ll_day.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < state.currentDay) {
            tv_day_title.setText("已领取");
            tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tv_day_desc.setTextColor(android.graphics.Color.parseColor("#FFE63214"));
            ll_day.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            // Past days are dimmed to 30% opacity.
            ll_day.setAlpha(0.3f);
            ll_day.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            tv_day_title.setText(String.format("第%d天", day));
            tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tv_day_desc.setTextColor(android.graphics.Color.parseColor("#FFE63214"));
            ll_day.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        ImageView iv_day_state = ll_day.findViewById(R.id.iv_day_state);
        // Icon and description depend only on the day number; msg is used only for ordinary days,
        // so msg 300 shows "金币x300".
        switch (day) {
            case 3:
                iv_day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tv_day_desc.setText("最高5元");
                break;
            case 7:
                iv_day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tv_day_desc.setText("15元");
                break;
            default:
                iv_day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tv_day_desc.setText(String.format("金币x%d", msg));
                break;
        }
    }
    /**
     * 启动激励视频。
     */
    private void loadRewardVideo() {
        // Once claimed, no rewarded ad is loaded; doCheckin runs directly with no fullscreen flag
        // and an empty code.
        if(state.isClaimed()){
            // The feed video is shown when feedEnabled is false, the same condition as in
            // onVideoShow.
            if(!CheckInManager.getInstance().getAdRule().feedEnabled){
                ServiceManager2.getVideoService().showVideo(activityRef.get(), "checkin_result_feed");
            }
            doCheckin(false, false, "");
        }else{
            // useFullscreen, set in requestCheckin, picks both the rewarded flag and the scene id,
            // so requestCheckin must run first for a fresh value.
            ServiceManager2.getAdService().loadInterstitial(new AdConfig2(activityRef.get()).setRewarded(useFullscreen)
                            .setPrimaryId(useFullscreen ? getFullscreenScene() : getRewardScene()),
                    new AdEvents.AdVideoListener() {
                        @Override
                        public void onResponse(boolean success, String code) {
                            if (success) {
                                // The ad's code is passed to doCheckin together with the
                                // fullscreen flag.
                                doCheckin(false, useFullscreen, code); // 执行签到操作
                            } else {
                                // A failed ad clears pending state and closes the screen, with no
                                // check-in.
                                clearPending(); // 清除待处理的签到信息
                                finish();
                            }
                        }
                        @Override
                        public void onAdVideoBarClick() {
                            // Bar clicks and skips are forwarded to AdEventDispatcher with this
                            // listener.
                            AdEventDispatcher.dispatchAdVideoBarClick(this);
                        }

                        @Override
                        public void onVideoShow(String code) {
                            if(!CheckInManager.getInstance().getAdRule().feedEnabled){
                                ServiceManager2.getVideoService().showVideo(activityRef.get(), "checkin_result_feed");
                            }
                        }

                        @Override
                        public void onVideoSkip() {
                            AdEventDispatcher.dispatchVideoSkip(this);
                        }
                    });
        }
    }

    @Override
    public void requestCheckin() {
        // Only an unclaimed double-reward check-in prepares a video, dismissVideo for the
        // fullscreen scene or preloadVideo for the reward scene; a plain check-in may show the
        // multiple feed when multipleFeedEnabled is false.
        if (state.doubleReward) {
            // 翻倍签到时，请求签到页激励视频
            if (!state.isClaimed()) {
                useFullscreen = state.isFullscreen();
                if (useFullscreen) {
                    ServiceManager2.getVideoService().dismissVideo(activityRef.get(),
                            getFullscreenScene());
                } else {
                    ServiceManager2.getVideoService().preloadVideo(activityRef.get(),
                            getRewardScene());
                }
            }
        } else {
            if(!CheckInManager.getInstance().getAdRule().multipleFeedEnabled){
                ServiceManager2.getVideoService().showVideo(activityRef.get(), "checkin_multiple_feed");
            }
        }
    }

    /**
     * These scene keys are shared by requestCheckin and loadRewardVideo, so each pair must stay
     * equal.
     */
    private String getRewardScene() {
        return "checkin_multiple_reward";
    }

    private String getFullscreenScene() {
        return "checkin_multiple_fullscreen";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays an auto check-in that checkin deferred while loading.
        if (!loading && pendingAutoCheckin) {
            checkin(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * 启动签到页
     */
    public static void launch(Activity activity, boolean isLatestData) {
        // launchBlocked makes launch return silently with no intent sent.
        if (launchBlocked) return;
        Intent intent = new Intent(activity, NewcomerCheckinActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        // Opens with no transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

}
