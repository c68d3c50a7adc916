/*
 * Converts a CheckInSetting into the values the check-in dialog shows: the current day in the
 * seven-day cycle, the remaining count, the countdown, seven daily coin amounts and the button
 * flags.
 */
package model;

import java.util.ArrayList;
import java.util.List;

import setting.CheckInSetting;

/**
 * 签到弹窗展示状态，由服务端签到配置（Home/GetCheckinSetting）换算而来
 */
public class CheckInInfo {
    /** 当前是七天中的第几天（1-7） */
    public int currentDay;
    /** 今日剩余可领次数 */
    public int remainingTimes;
    /** 距下次可签到的秒数，0 表示现在可签 */
    public long nextCheckInSeconds;
    /** 七天每天的金币数，按天序（下标 = 天 - 1） */
    public List<Integer> dayCoins = new ArrayList<>();
    /** 展示红包（看视频）签到按钮 */
    public boolean displayRedPacketBtn;
    /** 展示普通签到按钮 */
    public boolean showNormalBtn;
    /** 倒计时结束自动签到 */
    public boolean autoCountdown;
    /** 普通签到金币数 */
    public int normalCoin;

    private boolean feedMode;
    private boolean fullscreen;

    public CheckInInfo(CheckInSetting setting) {
        int done = setting.cycleDays;
        // 可签到时当前天是已签天数的下一天，否则是今天已签的那一天；七天一轮
        currentDay = setting.canCheckIn ? done % 7 + 1 : (done > 0 ? (done - 1) % 7 + 1 : 1);
        remainingTimes = setting.canCheckIn ? 1 : 0;
        nextCheckInSeconds = setting.canCheckIn ? 0 : setting.checkinCountdown;
        for (int i = 0; i < 7; i++) {
            List<Integer> coins = setting.checkinCoinList;
            // Pads with 0 when the list is null or short and drops entries past the seventh, so
            // the constructor leaves exactly 7 items.
            dayCoins.add(coins != null && i < coins.size() ? coins.get(i) : 0);
        }
        displayRedPacketBtn = setting.displayRPBtn;
        showNormalBtn = setting.ischeckin;
        autoCountdown = setting.isautocheckin;
        normalCoin = setting.checkinFromGeneral;
        feedMode = setting.noVideo4NewCommer;
        fullscreen = setting.isFullscreen();
    }

    /** 今日还可签到 */
    public boolean canCheckIn() {
        return remainingTimes > 0 && nextCheckInSeconds <= 0;
    }

    /** 翻倍用信息流，不看视频 */
    public boolean isFeedMode() {
        return feedMode;
    }

    /** 视频用全屏视频（否则激励视频） */
    public boolean isFullscreen() {
        return fullscreen;
    }
}
