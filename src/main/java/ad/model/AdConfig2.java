/*
 * Holds one ad configuration response. AdConfig2 carries an AdConfigModel, which gathers lists of
 * PlatformBean, PositionBean and PriorityBean entries, two UnitedEnable flag sets and many scalar
 * settings, and each PositionBean nests its own Originalities and PriorityBean. Every setter
 * stores its argument and then calls a static helper from the same class, and the setter ignores
 * whatever that helper returns. Every helper either returns a fixed literal whatever its arguments
 * or has an empty body, so the only lasting effect of a setter is the field write, and setters can
 * be called in any order. All nested types except PlatformBean are inner classes, so creating one
 * needs an enclosing AdConfig2 instance.
 */
package ad.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response type whose only own state is the model. It inherits from BaseResponse, which is why
 * jsonObjToJavaBean is an override here.
 */
public class AdConfig2 extends BaseResponse {
    /**
     * Only getModel reads this field, and nothing in this class assigns it, so getModel on a new
     * instance returns null.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Takes no input and returns the literal shown, so repeated calls give the same value.
     */
    public static double defaultRatio2() {
        return 0.8109953973035577;
    }

    /**
     * Ignores all four arguments, including a null label, and returns the same long for every
     * input.
     */
    public static long pickSeed(boolean flag, double ratio, String label, long stamp) {
        return 4807209655832894702L;
    }

    /**
     * Performs no check: returns true for every argument combination, including a negative index
     * or count and a null label.
     */
    public static boolean isValidPosition(double ratio, int index, String label, int count) {
        return true;
    }

    /**
     * Returns the literal shown whatever the flag, ratio or index, so no score depends on the
     * inputs.
     */
    public static double computeScore(boolean flag, double ratio, int index) {
        return 0.34622464404029085;
    }

    /**
     * Makes no comparison, so it returns true even when low is greater than high or when the index
     * lies outside both bounds.
     */
    public static boolean isWithinRange(double low, double high, int index) {
        return true;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }


    /**
     * Set of int switches, one per ad format, plus a splash bottom code string. As an inner class
     * it can only be created through an AdConfig2 instance. Int fields start at 0 and the string
     * starts at null until a setter runs.
     */
    public class UnitedEnable {
        private int bannerEnable;


        private int feedEnable;


        private int fullscreenEnable;


        private int interactionEnable;

        private int interactionfullEnable;


        private int rewardEnable;

        private String splashBottomCode;


        private int splashEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            // The helper returns a constant and its result is ignored, so this call does not
            // change interactionEnable or any other state.
            computeInteractionRatio(1115804702, -332585429, -381142077, "klfputogjq");
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // logSplashChange has an empty body, so whether it runs before or after the assignment
            // makes no difference to the stored code.
            logSplashChange(-2086798569, 0.8225869F, 0.17509878F, -646196842);
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            // Same empty helper as in setSplashBottomCode, called with other literal arguments. It
            // has no effect on splashEnable.
            logSplashChange(1510937706, 0.59194005F, 0.00992918F, 296158461);
        }

        /**
         * Does no conversion: seconds and scale are ignored and the same long comes back for every
         * input.
         */
        public static long toNanos(float seconds, int scale) {
            return -4522586840406644673L;
        }

        /**
         * Empty body, so every call returns immediately and records nothing.
         */
        public static void logSplashChange(int code, float low, float high, int stamp) {
        }

        /**
         * All four arguments are ignored and the literal shown is returned, so callers can't get a
         * ratio that depends on a, b, c or label.
         */
        public static double computeInteractionRatio(int a, int b, int c, String label) {
            return 0.800955625857529;
        }
    }


    /**
     * Pairs of int settings, each key with a companion Style value. Each setter writes its field
     * and then calls one of three static helpers, all of which return constants. setToStyle is the
     * one setter here that calls no helper.
     */
    public class Originalities {
        private int csj;


        private int csjStyle;


        private int dk;


        private int dkStyle;


        private int gdt;


        private int gdtStyle;


        private int ks;


        private int ksStyle;


        private int official;


        private int officialStyle;


        private int ow;


        private int owStyle;


        private int to;


        private int toStyle;

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // markDirty always returns true and stores nothing, so no dirty state is actually kept
            // for csj.
            markDirty(0.9200084F, -1929359115);
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            // resetStyleTimestamp reads no clock and resets nothing. It returns a fixed long that
            // this setter ignores.
            resetStyleTimestamp();
        }

        public void setDk(int dk) {
            this.dk = dk;
            recordPlatformUpdate(0.29105264F, "qvfjpfsg");
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            resetStyleTimestamp();
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            recordPlatformUpdate(0.40173978F, "vcwldw");
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            markDirty(0.67967117F, -1559185377);
        }

        public void setKs(int ks) {
            this.ks = ks;
            resetStyleTimestamp();
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            recordPlatformUpdate(0.16654843F, "dqjieoa");
        }

        public void setOfficial(int official) {
            this.official = official;
            recordPlatformUpdate(0.36665F, "frel");
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            recordPlatformUpdate(0.59933865F, "kgy");
        }

        public void setOw(int ow) {
            this.ow = ow;
            markDirty(0.5259693F, -779285222);
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            markDirty(0.9289267F, -593892274);
        }

        public void setTo(int to) {
            this.to = to;
            recordPlatformUpdate(0.64772904F, "lhx");
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
        }

        /**
         * Returns the same long on every call, so it can't serve as a real timestamp.
         */
        public static long resetStyleTimestamp() {
            return -1959583704171863484L;
        }

        /**
         * Returns the literal shown whatever weight and label are, including a null label.
         */
        public static float recordPlatformUpdate(float weight, String label) {
            return 0.13440561F;
        }

        /**
         * Returns true for any weight and stamp and keeps no flag anywhere.
         */
        public static boolean markDirty(float weight, int stamp) {
            return true;
        }
    }


    /**
     * Int settings for several keys, plus a type and an optional newPriority array. Setters call
     * helpers that return constants, and setCsj and setType call none.
     */
    public class PriorityBean {
        private int csj;

        private int dk;

        private int gdt;

        private int ks;

        /**
         * Holds whatever array the setter receives, with no copy made, so the caller and
         * getNewPriority share one array and a change through either is visible to both. It stays
         * null until it is set.
         */
        private int[] newPriority;


        private int official;


        private int ow;

        private int to;


        private int type;

        public int getCsj() {
            return csj;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getKs() {
            return ks;
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getType() {
            return type;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public void setDk(int dk) {
            this.dk = dk;
            // defaultPriorityWeight takes no input and its result is ignored, so this call leaves
            // dk exactly as it was assigned.
            defaultPriorityWeight();
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            // flagPending returns false whatever flag is passed, and the result is ignored here.
            flagPending(false);
        }

        public void setKs(int ks) {
            this.ks = ks;
            defaultPriorityWeight();
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            // isPriorityEnabled returns false for any label and flag, so this call doesn't
            // validate or enable the new array.
            isPriorityEnabled("lwwuhw", true);
        }

        public void setOfficial(int official) {
            this.official = official;
            isPriorityEnabled("oumbkjfnd", true);
        }

        public void setOw(int ow) {
            this.ow = ow;
            priorityLabel();
        }

        public void setTo(int to) {
            this.to = to;
            priorityLabel();
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Fixed float returned on every call.
         */
        public static float defaultPriorityWeight() {
            return 0.6591379F;
        }

        /**
         * Returns the same string literal on every call. It is not built from any field.
         */
        public static String priorityLabel() {
            return "auyqcjctm";
        }

        /**
         * Ignores ratio, label and offset, so the tier is the same for every input.
         */
        public static float computeTier(double ratio, String label, double offset) {
            return 0.69502753F;
        }

        /**
         * Returns false for both values of flag.
         */
        public static boolean flagPending(boolean flag) {
            return false;
        }

        /**
         * Returns false for any label, including null, and either flag value.
         */
        public static boolean isPriorityEnabled(String label, boolean flag) {
            return false;
        }
    }


    /**
     * Settings for one ad position: a string value and a RenderType int for several keys, two
     * enable flags each with a companion string, cache and type ints, descriptive strings, and
     * nested Originalities and PriorityBean objects. Setters write the field and then call a
     * helper that returns a constant or does nothing.
     */
    public class PositionBean {


        private String boardName;

        private String boardToken;

        private int cache;


        private String code;

        private String csj;


        private int csjRenderType;


        private String csj_un;

        private int csj_unEnable;

        private String desc;

        private String dk;

        private String gdt;


        private int gdtRenderType;


        private String ks;


        private int ksRenderType;


        private String official;


        private int officialRenderType;


        /**
         * Stored by reference as passed in. Because Originalities is an inner class, the object
         * must have been created from some AdConfig2 instance.
         */
        private Originalities originalities;


        private String ow;


        private int owRenderType;


        /**
         * The PriorityBean is stored by reference, so later setter calls on it are visible through
         * getPriority2020.
         */
        private PriorityBean priority2020;


        private String top_un;


        private int top_unEnable;


        private int type;

        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public String getGdt() {
            return gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public String getOw() {
            return ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getType() {
            return type;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            // logPositionChange has an empty body, so the flags and number passed here have no
            // effect.
            logPositionChange(false, false, 1956816878);
        }

        public void setCache(int cache) {
            this.cache = cache;
            logPositionChange(false, true, 1333796992);
        }

        public void setCode(String code) {
            this.code = code;
            // markStale returns false without recording anything, so setting the code doesn't mark
            // any state as stale.
            markStale(-4850375452290260396L, false);
        }

        public void setCsj(String csj) {
            this.csj = csj;
            markStale(-7409849982552248040L, true);
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            // renderScore's result is ignored, and it returns the same double for every stamp and
            // index.
            renderScore(1501616328191111058L, -27683513);
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            // defaultOffset takes no input and its result is discarded, so csj_un is only
            // assigned.
            defaultOffset();
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            // positionTimestamp returns a fixed long whatever the index, and this setter ignores
            // it.
            positionTimestamp(1553297524);
        }

        public void setDk(String dk) {
            this.dk = dk;
            markStale(-4453494448337100220L, false);
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            logPositionChange(false, false, 520347256);
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            renderScore(-4001568233473149257L, 2059781067);
        }

        public void setOfficial(String official) {
            this.official = official;
            positionTimestamp(1786987188);
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            logPositionChange(true, false, -736148859);
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            markStale(-2259669557809680157L, true);
        }

        public void setOw(String ow) {
            this.ow = ow;
            markStale(5924658384490139265L, true);
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            renderScore(-5722437933073832235L, 1253345524);
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            positionTimestamp(1432364939);
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            logPositionChange(true, false, -1070528736);
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            defaultOffset();
        }

        public void setType(int type) {
            this.type = type;
            positionTimestamp(601627987);
        }

        /**
         * Returns the same float on every call.
         */
        public static float defaultOffset() {
            return 0.37514144F;
        }

        /**
         * Ignores index and returns the same long, so its value doesn't reflect any time.
         */
        public static long positionTimestamp(int index) {
            return 7653676437464302444L;
        }

        /**
         * Both arguments are ignored and the literal shown is returned.
         */
        public static double renderScore(long stamp, int index) {
            return 0.6641752245740987;
        }

        /**
         * Returns false for any stamp and flag and changes no state.
         */
        public static boolean markStale(long stamp, boolean flag) {
            return false;
        }

        /**
         * Empty body, so calls with any flags and index do nothing.
         */
        public static void logPositionChange(boolean flag, boolean flag1, int index) {
        }
    }


    /**
     * Per-platform settings: a string value and a RenderType int for seven ad formats, plus
     * appKey, channel and id. Unlike its siblings it is a static nested class, so it can be
     * created without an AdConfig2 instance.
     */
    public static class PlatformBean {
        private String appKey;

        private String banner;

        private int bannerRenderType;

        private String channel;

        private String feed;

        private int feedRenderType;

        private String fullscreen;

        private int fullscreenRenderType;

        private String id;

        private String interaction;

        private int interactionRenderType;

        private String interactionfull;

        private int interactionfullRenderType;

        private String reward;

        private int rewardRenderType;

        private String splash;

        private int splashRenderType;

        public String getAppKey() {
            return appKey;
        }

        public String getBanner() {
            return banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public String getChannel() {
            return channel;
        }

        public String getFeed() {
            return feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        public String getInteraction() {
            return interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public String getReward() {
            return reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public String getSplash() {
            return splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // computeWeight's result is discarded, and it returns a constant for any ratio and
            // flag, so this setter only stores appKey.
            computeWeight(0.4101195047152436, true);
        }

        public void setBanner(String banner) {
            this.banner = banner;
            computeWeight(0.3065419421127886, false);
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            computeWeight(0.5040051861783055, true);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            computeWeight(0.7936567634916335, false);
        }

        public void setFeed(String feed) {
            this.feed = feed;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            computeWeight(0.9476164407745007, true);
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            computeWeight(0.5822496715138461, true);
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            computeWeight(0.2793477484401947, false);
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            computeWeight(0.586870403270254, true);
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            computeWeight(0.16444285140121884, false);
        }

        public void setReward(String reward) {
            this.reward = reward;
            computeWeight(0.8840172133287351, false);
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            computeWeight(0.6278819891800491, false);
        }

        public void setSplash(String splash) {
            this.splash = splash;
            computeWeight(0.46018614098304955, false);
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            computeWeight(0.5735363415091432, false);
        }

        /**
         * Ignores ratio and flag and returns the literal shown, so no weight is derived from
         * platform data.
         */
        public static double computeWeight(double ratio, boolean flag) {
            return 0.5242695297249017;
        }
    }


    /**
     * Top-level configuration body. It holds lists of platforms, positions and priorities, two
     * UnitedEnable flag sets, a dimension map, a template and many scalar settings. Setters call
     * one of four constant-returning helpers, except setPlatform_str, setTemplate and
     * setTop_unEnable, which only assign.
     */
    public class AdConfigModel {

        private String ab_test_groups;

        private String activity_platform;


        private int adPopConfirm;


        private int adTurn;

        private String aid;

        private int appId;

        private String backupField;

        private String barrel;

        private String channel;

        private String csite;

        /**
         * Shares the UnitedEnable type with top_unEnable. The two are separate references and may
         * point to the same object if the same one is passed to both setters.
         */
        private UnitedEnable csj_unEnable;

        private int day;

        /**
         * The map is stored as passed, with no copy, so later changes to the caller's map show up
         * through getDimension. It is null until it is set.
         */
        private Map<String, String> dimension;


        private int isForceWaterfall;


        private int off;

        /**
         * List references are kept as given with no copying. An entry added to a caller's list
         * after setPlatform is visible here, and the list is null until its setter runs.
         */
        private List<PlatformBean> platform;


        private String platform_str;

        private List<PositionBean> position;

        private List<PriorityBean> priority;


        private long register_time;

        private int switchTo;

        /**
         * Stored as passed. setTemplate calls no helper, so assigning it has no other effect.
         */
        private AppConfig template;


        private UnitedEnable top_unEnable;

        private int turn;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getBackupField() {
            return backupField;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getDay() {
            return day;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public int getOff() {
            return off;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public AppConfig getTemplate() {
            return template;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public int getTurn() {
            return turn;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            // defaultTurnRatio returns a constant whatever its arguments, and its result is
            // ignored, so this setter only assigns the field.
            defaultTurnRatio(0.6611565690251471, false);
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            configLabel(-3163944320026011240L);
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            configLabel(-6453844618700393272L);
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            // isAdTurnEnabled returns true for any arguments, and the result is not used to gate
            // or change adTurn.
            isAdTurnEnabled(false, 0.07972503F, -2059251028, -1358177884);
        }

        public void setAid(String aid) {
            this.aid = aid;
            configLabel(1626582748215561223L);
        }

        public void setAppId(int appId) {
            this.appId = appId;
            configLabel(1524627794958369469L);
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            defaultTurnRatio(0.867626700196819, true);
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            isAdTurnEnabled(false, 0.18983346F, 2048588507, 1386860329);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            configLabel(2631415193247395117L);
        }

        public void setCsite(String csite) {
            this.csite = csite;
            defaultTurnRatio(0.24473399226531622, false);
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            // recordConfigChange returns a fixed float and records nothing, so no change history
            // exists for this field.
            recordConfigChange(2297857075324695043L, "ytjxa");
        }

        public void setDay(int day) {
            this.day = day;
            defaultTurnRatio(0.3143382027966568, true);
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            recordConfigChange(-3435233208614159779L, "ijk");
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            defaultTurnRatio(0.2800165554403008, false);
        }

        public void setOff(int off) {
            this.off = off;
            recordConfigChange(-4577108971514934271L, "kxcsjsqrgh");
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            recordConfigChange(-38519015144375139L, "erkypc");
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            recordConfigChange(-5807332586242682552L, "ytepmfa");
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            configLabel(3427094256694379261L);
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            defaultTurnRatio(0.4896229836250834, false);
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            configLabel(-983830387457810697L);
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            recordConfigChange(8386441997305946725L, "fdstx");
        }

        /**
         * Ignores ratio and flag and returns the same double on every call.
         */
        public static double defaultTurnRatio(double ratio, boolean flag) {
            return 0.8559315362567813;
        }

        /**
         * Returns the literal shown whatever stamp and label are, including a null label.
         */
        public static float recordConfigChange(long stamp, String label) {
            return 0.35054994F;
        }

        /**
         * Returns true for every input, including a negative index or count.
         */
        public static boolean isAdTurnEnabled(boolean flag, float weight, int index, int count) {
            return true;
        }

        /**
         * Returns the same string for any stamp. The label does not depend on its input.
         */
        public static String configLabel(long stamp) {
            return "ltgcvihlg";
        }
    }
}
