/*
 * Holds a flat set of mutable settings (ad codes, on/off flags, counts and intervals) as private
 * fields, each read through a getter and, for all but one, written through a plain setter. The
 * no-argument constructor seeds a subset of fields with defaults. Every field it skips starts at
 * the Java default of false, 0, 0L or null. No accessor validates, converts or synchronizes, so
 * whatever a setter receives is exactly what later getters return.
 */
package com.example.app.model;

public class AppConfig {

    /**
     * No constructor default, so this stays null until setNewcomerAdCode is called; readers should
     * be ready for null.
     */
    private String newcomerAdCode;
    /**
     * Independent of hideInteractionAfterSigningNew and gdtHideInteractionAfterSigning: setting
     * one never touches the others, and their starting values differ (this one false, the New
     * variant true).
     */
    private boolean hideInteractionAfterSigning;
    private boolean supportWriteCalendar;

    private boolean showFloatPacket;

    /**
     * Nothing in this class assigns this field and it has only a getter, so getUserLabelAnchor
     * returns null on a freshly constructed instance.
     */
    private String userLabelAnchor;

    private String calendarDeeplink;
    /**
     * The accessors are isGuide() and setGuide(boolean), so under JavaBeans naming the property is
     * "guide" while the field keeps the is prefix; the same pattern holds for the other
     * is-prefixed boolean fields.
     */
    private boolean isGuide;
    private boolean onSwitch;
    private int pullUpNumber;
    private int pullUpInterval;
    private int speedUpInterval;
    private boolean resNotice;
    private boolean openModuleSplash;
    private int splash2Time;
    private boolean openSplash2;
    private boolean isNativeWithdraw;
    private boolean showFullScreenInstead;
    private boolean autoShowWithdrawDialog;
    private boolean autoPlayVideoTheNextDay;
    private int maxPacketTimes;
    private String newcomerAllAdCode;
    private int intervalUploadBatteryStatus;

    private boolean hideInteractionAfterSigningNew;
    private String fragmentPackAdCode;
    private boolean isSupportAutoSign;
    /**
     * Kept as raw text (default "10,5", two comma-separated numbers); this class never parses it,
     * so every reader must split it and cope with malformed text or a null passed to the setter.
     */
    private String occurrenceOfVideoInterval;
    /**
     * 轮播结束展广告
     */
    private boolean carouseEndsShowingAd;
    /**
     * A long rather than an int; it is not set in the constructor, so it reads 0 until
     * setExpiredAt is called.
     */
    private long expiredAt;
    private boolean isDoubleNewcomerReward;
    private int rewardSplashDelayTime;
    private boolean isRewardVideo;
    private String floatEntrance;
    private boolean showInteractionAfterDialogClose;
    private boolean showInteractionAfterSplash;
    private boolean gdtHideInteractionAfterSigning;
    private boolean isShowReceivePacketTips;
    private int receivePacketTipsInterval;

    private int tabClickInterval;
    private boolean closeMissionCompleted;
    private boolean isOpenCharacter;

    /**
     * Only the fields assigned below get non-zero defaults. For example, newcomerAdCode,
     * floatEntrance and calendarDeeplink start null, openSplash2 and isGuide start false, and
     * tabClickInterval and intervalUploadBatteryStatus start 0. The explicit false assignments
     * match the Java default, so removing them would not change behaviour.
     */
    public AppConfig() {
        // 表示不开启
        this.onSwitch = false;
        // pullUpNumber, pullUpInterval and speedUpInterval get 10, 1800 and 240 here; their
        // setters accept any int, including zero or negatives.
        this.pullUpNumber = 10;
        this.pullUpInterval = 1800;
        this.resNotice = false;
        this.openModuleSplash = true;
        this.splash2Time = 30;
        this.speedUpInterval = 240;
        this.isNativeWithdraw = true;
        this.maxPacketTimes = 3;
        this.showFullScreenInstead = true;
        this.autoShowWithdrawDialog = true;
        this.autoPlayVideoTheNextDay = false;
        this.hideInteractionAfterSigningNew = true;
        this.fragmentPackAdCode = "reward";
        this.isSupportAutoSign = true;
        this.occurrenceOfVideoInterval = "10,5";
        this.carouseEndsShowingAd = false;
        this.isShowReceivePacketTips = true;
        this.receivePacketTipsInterval = 120;
        this.closeMissionCompleted = false;
        this.isRewardVideo = true;
        this.isDoubleNewcomerReward = true;
        this.rewardSplashDelayTime = 3;
        this.isOpenCharacter = false;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }


    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    /**
     * The parameter name lacks the is prefix, so the plain assignment already targets the field
     * without this.
     */
    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    /**
     * Unlike the older hideInteractionAfterSigning flag, this one defaults to true.
     */
    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    /**
     * Replaces the constructor default "reward"; null is stored as given.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Stored as given, with no format check; a value such as "10" with no comma passes through
     * unchanged.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Any long is accepted, including negatives; the class attaches no unit or comparison to it.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    /**
     * Overrides the constructor default of 3; no range check is made.
     */
    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    /**
     * Overrides the default of 120; zero or negative values are stored unchanged.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    /**
     * The field read here is declared further down; Java field order does not matter, and the
     * value starts false because the constructor does not set it.
     */
    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    private boolean hasWalkNotice;

    /**
     * This is the only getter with no matching setter, so within this class the value can only
     * ever be null.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    /**
     * The constructor sets this false explicitly, the same as the Java default.
     */
    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
    }
}
