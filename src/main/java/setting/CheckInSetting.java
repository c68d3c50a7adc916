package setting;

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

    /** 新人礼待领取（firstStatus 为 1） */
    public boolean isCheckedIn() {
        return firstStatus == 1;
    }

    /** 签到入口可展示 */
    public boolean hasPopupEntry() {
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
}
