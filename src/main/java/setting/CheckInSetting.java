/*
 * Holds the check-in popup settings and the new-user gift settings from one server reply as public
 * fields on top of RewardConfig. The few helper methods either return a single field or combine
 * two of them, and callers read fields directly as well. Nothing here parses or checks the values,
 * so every field keeps the JSON default of its type (false, 0 or null) when the reply omits it.
 */
package setting;

import java.util.List;

import model.RewardConfig;

/**
 * 签到弹窗配置（服务端 Home/GetCheckinSetting 的 model），同时带新人礼配置。
 */
public class CheckInSetting extends RewardConfig {
    /** 新人礼状态：1 待领取 */
    public int firstStatus;
    /** 签到是否开启 */
    public boolean checkinIsOpen;
    /** 是否自动弹出签到窗 */
    public boolean autoEjectWindow;
    /** 剩余可签到天数 */
    public int checkinRemain;
    /** 距下次可签到的秒数 */
    public long checkinCountdown;
    /** 今日是否可签到 */
    public boolean canCheckIn;
    /** 是否展示签到入口 */
    public boolean visible;
    /** 是否允许定时弹窗 */
    public boolean popupEnabled;
    /** 是否自动弹窗（先走7天提现） */
    public boolean autoPopup;
    /** 是否先展示新人信息流再弹签到 */
    public boolean showAfterNp;
    /** 签到周期天数 */
    public int cycleDays;
    /** 倒计时类型，大于 0 为延迟弹窗 */
    public int countdownType;
    /** 弹窗延迟秒数 */
    public long delaySeconds;
    /** 累计签到次数 */
    public int checkinTimes;
    /** 七天每天的签到金币 */
    public List<Integer> checkinCoinList;
    /** 普通签到金币数 */
    public int checkinFromGeneral;
    /** 是否展示红包（看视频）签到按钮 */
    public boolean displayRPBtn;
    /** 是否展示普通签到按钮 */
    public boolean ischeckin;
    /** 是否倒计时自动签到 */
    public boolean isautocheckin;
    /** 翻倍免视频（信息流直接领取） */
    public boolean noVideo4NewCommer;

    /** 新人礼待领取（firstStatus 为 1） */
    public boolean isCheckedIn() {
        // Despite its name, this reads only firstStatus: it is true exactly when firstStatus is 1,
        // and it says nothing about today's check-in, which isCheckinAvailable reports.
        return firstStatus == 1;
    }

    /** 签到入口可展示 */
    public boolean hasPopupEntry() {
        // Both flags must hold, so a check-in that is open but not visible (visible false,
        // checkinIsOpen true) still gives false.
        return visible && checkinIsOpen;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isAutoEjectWindow() {
        return autoEjectWindow;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public long getCheckinCountdown() {
        return checkinCountdown;
    }

    /** 翻倍奖励无需看视频 */
    public boolean isMultiple() {
        // Returns noVideo4NewCommer unchanged, so "multiple" here means the doubled reward is
        // claimed without a video.
        return noVideo4NewCommer;
    }

    /** 今日可签到 */
    public boolean isCheckinAvailable() {
        // Reads canCheckIn alone and ignores checkinRemain and checkinCountdown, so a positive
        // countdown does not make this false.
        return canCheckIn;
    }
}
