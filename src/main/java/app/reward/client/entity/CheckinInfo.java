/*
 * Check-in status holder with a getter for every field. Only the countdown has a setter, so it is
 * the one value callers can change through this class. Fields are private and no constructor sets
 * them, so they start at Java defaults unless filled from outside the methods shown.
 */
package app.reward.client.entity;

import java.util.List;

/**
 * < 签到信息 >
 */
public class CheckinInfo {

    private boolean checkinIsOpen;
    /**
     * Stored as an int, unlike the boolean flags around it.
     */
    private int checkinCloseAble;
    private int checkinKeepDays;
    private int checkinTimes;
    private int checkinRemain;
    private int checkinCountdown;
    private int checkinFromGeneral;
    /**
     * May be null when unset, so check it before indexing.
     */
    private List<Integer> checkinCoinList;
    private boolean ischeckin;
    private boolean isautocheckin;
    private boolean displayRPBtn;
    private boolean noVideo4NewCommer;
    private boolean showFullScreenVideo;

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    /**
     * 距离下次签到的秒数
     */
    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    /**
     * The only mutator; nothing here keeps the value non-negative.
     */
    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    /**
     * The getter names keep the fields' "is" prefix, giving isIscheckin and isIsautocheckin.
     */
    public boolean isIscheckin() {
        return ischeckin;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isDisplayRPBtn() {
        return displayRPBtn;
    }

    public boolean isNoVideo4NewCommer() {
        return noVideo4NewCommer;
    }

    public boolean isShowFullScreenVideo() {
        return showFullScreenVideo;
    }
}
