/*
 * Plain holder for the new-user reward dialog settings, with public fields plus getters for the
 * countdown, direct-claim and fullscreen values; isFullscreen reads fullscreenFlag.
 */
package model;

/**
 * 新人礼弹窗配置（服务端 Home/GetCheckinSetting 下发）。
 */
public class RewardConfig {
    /** 新人礼金币数 */
    public int coinAmount;
    /** 是否可关闭 */
    public boolean closeEnabled;
    /** 是否有视频领取（带倒计时） */
    public boolean hasVideoReward;
    /** 是否直接领取（不看视频） */
    public boolean directClaim;
    /** 视频倒计时秒数 */
    public int countdownSeconds;
    /** 视频用全屏视频（否则激励视频） */
    public boolean fullscreenFlag;

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public boolean isDirectClaim() {
        return directClaim;
    }

    public boolean isFullscreen() {
        return fullscreenFlag;
    }
}
