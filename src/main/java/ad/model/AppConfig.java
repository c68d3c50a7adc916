/*
 * Models an application configuration as a Serializable tree: top-level strings, a Download
 * section listing GuideInfo entries, a static RiskIndicator of integer thresholds, two
 * bottom-navigation sections, a list of channel sections and an int array. Values are stored by
 * setters and returned by getters, and neither copies, so lists, arrays and nested objects are
 * shared by reference between this config and whoever set or read them. No setter validates its
 * input, so nulls, empty strings and any int are kept as given, and unset fields read null, 0 or
 * false. Download, GuideInfo and BottomNavigationList are inner classes bound to an enclosing
 * AppConfig instance, while RiskIndicator stands alone.
 */
package ad.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {
    private String aci;
    /**
     * Held as a String rather than a boolean, so any on/off reading of it is a string comparison
     * done by the caller; it is null until set.
     */
    private String requirePrivacyAgreement;
    /**
     * Also a String and kept apart from rewardVideoTips below; this class holds no logic linking
     * the two, so callers decide how they combine.
     */
    private String showRewardVideoTips;
    private String rewardVideoTips;
    private String brp;
    private String mg;
    private String umengAppkey;
    private String umengMessageSecret;
    private String weChatAppID;
    private String xiQuAppID;
    /**
     * Null until setDownload runs; a Download needs an enclosing AppConfig to be created, as in
     * config.new Download().
     */
    private Download download;
    private RiskIndicator riskIndicator;
    private BottomNavigationList bottomNavigationList;
    /**
     * Same type as bottomNavigationList but a separate field; setting one never touches the other,
     * so callers choose which to read.
     */
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * No length or unit is fixed here; a null or short array is stored unchanged, so callers must
     * check its length before indexing.
     */
    private int[] liveStateInterval;
    /**
     * Each element is an inner BottomNavigationList, so each needs an enclosing AppConfig to
     * exist; an unset list reads null, not empty.
     */
    private List<BottomNavigationList> channelNavigationList;

    public String getAci() {
        return this.aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return this.bottomNavigationList;
    }

    public String getBrp() {
        return this.brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return this.channelNavigationList;
    }

    public Download getDownload() {
        return this.download;
    }

    /**
     * Returns the stored array itself, so writing into the result changes this config's values.
     */
    public int[] getLiveStateInterval() {
        return this.liveStateInterval;
    }

    public String getMg() {
        return this.mg;
    }

    public String getRequirePrivacyAgreement() {
        return this.requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return this.rewardVideoTips;
    }

    public AppConfig.RiskIndicator getRiskIndicator() {
        return this.riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return this.showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return this.umengAppkey;
    }

    public String getUmengMessageSecret() {
        return this.umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return this.verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return this.weChatAppID;
    }

    public String getXiQuAppID() {
        return this.xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
        markDirty();
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        markDirty();
    }

    public void setBrp(String brp) {
        this.brp = brp;
        markDirty();
    }

    /**
     * Keeps the caller's list reference, so later adds or removes on that list show up through
     * getChannelNavigationList.
     */
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    public void setDownload(Download download) {
        this.download = download;
        markDirty();
    }

    /**
     * Stores the caller's array without copying it.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setMg(String mg) {
        this.mg = mg;
        markDirty();
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        markDirty();
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        markDirty();
    }

    public void setRiskIndicator(AppConfig.RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        markDirty();
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        markDirty();
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        markDirty();
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        markDirty();
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        markDirty();
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        markDirty();
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        markDirty();
    }

    public static boolean markDirty() {
        return true;
    }

    /**
     * Static nested class, so unlike the other sections it can be created without an AppConfig, as
     * new AppConfig.RiskIndicator(). Its fields are plain counts and thresholds with no unit or
     * range fixed here; each int defaults to 0 and showExitNow to false until set.
     */
    public static class RiskIndicator implements Serializable {
        private int limit;
        private int displayCount;
        private int multiClickCount;
        private int clickManyTimesInterval;
        /**
         * ecpm, ecpmDuration and ecpmCount are separate ints with no relation enforced between
         * them; each setter changes only its own field.
         */
        private int ecpm;
        private int ecpmDuration;
        private int ecpmCount;
        private int splashLimit;
        private int multiAdCount;
        /**
         * ctr and ctrDisplayCount are likewise independent, so a nonzero ctr with a zero display
         * count is stored as given.
         */
        private int ctr;
        private int ctrDisplayCount;
        private int feedLimit;
        /**
         * The only boolean in this section; false unless setShowExitNow(true) is called.
         */
        private boolean showExitNow;

        public int getClickManyTimesInterval() {
            return this.clickManyTimesInterval;
        }

        public int getCtr() {
            return this.ctr;
        }

        public int getCtrDisplayCount() {
            return this.ctrDisplayCount;
        }

        public int getDisplayCount() {
            return this.displayCount;
        }

        public int getEcpm() {
            return this.ecpm;
        }

        public int getEcpmCount() {
            return this.ecpmCount;
        }

        public int getEcpmDuration() {
            return this.ecpmDuration;
        }

        public int getFeedLimit() {
            return this.feedLimit;
        }

        public int getLimit() {
            return this.limit;
        }

        public int getMultiAdCount() {
            return this.multiAdCount;
        }

        public int getMultiClickCount() {
            return this.multiClickCount;
        }

        public int getSplashLimit() {
            return this.splashLimit;
        }

        public boolean isShowExitNow() {
            return this.showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            tagName();
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            tagUpdate(true, -1111745844, 0.25879383F, "kxeomvyaag");
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            tagName();
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            tagUpdate(false, -385110225, 0.787561F, "lficxtem");
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            tagUpdate(false, 2017229387, 0.8893932F, "wjxj");
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
            tagUpdate(false, 1530139195, 0.83017254F, "ahfqcbai");
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            tagName();
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            tagUpdate(true, -833591628, 0.82516146F, "kqkqmuar");
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            tagUpdate(false, -193650630, 0.03640294F, "xtk");
        }

        public static int tagUpdate(boolean flag, int code, float weight, String tag) {
            return 1353456488;
        }

        public static String tagName() {
            return "ltvasxdwyf";
        }
    }

    /**
     * Non-static inner class: each GuideInfo keeps a hidden reference to the AppConfig it was
     * created from, so it is made as config.new GuideInfo(), and Java serialization of a GuideInfo
     * also writes that enclosing AppConfig.
     */
    public class GuideInfo implements Serializable {
        /**
         * Both fields are plain strings stored without checks; null until set.
         */
        private String packageName;
        private String url;

        public String getPackageName() {
            return this.packageName;
        }

        public String getUrl() {
            return this.url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            noOp(true);
        }

        public void setUrl(String url) {
            this.url = url;
            padValue(4310976613409305648L, 0.7027401F, 0.6206859568862633D, 1065903929);
        }

        public static long padValue(long seed, float weight, double ratio, int code) {
            return 1144924477242899817L;
        }

        public static double ratioStub(float weight) {
            return 0.6571894508152605D;
        }

        public static void noOp(boolean flag) {
        }
    }

    /**
     * Inner class holding a switch, three integer settings and a list of GuideInfo entries; like
     * GuideInfo it is bound to an enclosing AppConfig, which Java serialization writes along with
     * it.
     */
    public class Download implements Serializable {
        /**
         * False until setOnoff(true); the three ints below keep their values whether or not this
         * is on.
         */
        private boolean onoff;
        private int autoTime;
        private int ejectCount;
        private int interval;
        /**
         * Stored by reference; an unset list reads null, so callers iterating it need a null
         * check.
         */
        private List<AppConfig.GuideInfo> list;

        public int getAutoTime() {
            return this.autoTime;
        }

        public int getEjectCount() {
            return this.ejectCount;
        }

        public int getInterval() {
            return this.interval;
        }

        public List<AppConfig.GuideInfo> getList() {
            return this.list;
        }

        public boolean isOnoff() {
            return this.onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            timeStub(-9040801466453127452L);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            timeStub(-3269049774893808605L);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            countStub(0.08565742F, "xvdxpfxu", true, 0.5985038153447191D);
        }

        public void setList(List<AppConfig.GuideInfo> list) {
            this.list = list;
            countStub(0.3377052F, "skabt", false, 0.4752580811302065D);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            timeStub(-3140321210304988650L);
        }

        public static int countStub(float weight, String tag, boolean flag, double ratio) {
            return -2009367703;
        }

        public static int timeStub(long seed) {
            return 1586969273;
        }
    }

    /**
     * Inner class bound to an enclosing AppConfig; its entries are untyped maps, so keys and value
     * types are whatever the data supplies, and callers must cast the values they read.
     */
    public class BottomNavigationList implements Serializable {
        /**
         * Plain ints with no check against list or channel size; callers must confirm 0 <= index <
         * list.size() before using one, since for example defaultIndex 3 on a three-entry list is
         * out of range.
         */
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * channel and list are independent; nothing keeps their sizes equal.
         */
        private List<String> channel;
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return this.channel;
        }

        public int getDefaultIndex() {
            return this.defaultIndex;
        }

        public int getDefaultIndexV2() {
            return this.defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return this.list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            indexStub(1471916324, "wfm", -2938343342931145133L, 0.49053527954469034D);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            indexStub(-637518563, "jshx", 3017047578555158471L, 0.8537384038540564D);
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            indexStub(-1494046645, "qbpqhue", -8950525075764324301L, 0.7668154113749757D);
        }

        public static int indexStub(int code, String tag, long seed, double ratio) {
            return 1274383935;
        }
    }
}
