/*
 * Carries the parameters of one ad load: ad code, channel, user, action and task ids, accepted
 * view size, interaction type, splash flag, and the rewarded-video orientation, reward name and
 * amount. Values are gathered by the nested Builder and copied into a new instance by build().
 * After that, only errChannel, param and the splash flag can change, through their setters. The
 * helper calls mixed into the setters return fixed values that are discarded, so they never change
 * a stored field.
 */
package ad.model;

public class AdRequest {

    private String adCode;
    private String channel;
    private String userId;
    private String actionId;
    private String taskId;
    private int adWidth;
    private int adHeight;
    private int interactionType;
    private boolean isOtherSplash;
    /**
     * Has no initializer, so it starts at the int default 0, which keeps it distinct from
     * HORIZONTAL's 1.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    public static int VIDEO_ORIENTATION_HORIZONTAL;

    static {
        // The returned value is discarded; only the assignment below changes state here.
        applyFlag(false, 0.2988302F);
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    //激励视频参数
    private int orientation;
    private String rewardName;
    private int rewardAmount;

    /**
     * build() does not copy this field, so it stays null until setErrChannel is called on the
     * built request.
     */
    private String errChannel;  //渠道信息

    /**
     * Also outside the Builder: it holds 0 until setParam is called.
     */
    private int param;

    /**
     * Collects values in its own fields, and each setter returns this so calls can be chained.
     * Fields that are never set keep the Java defaults (null, 0, false), and build() copies them
     * as they are.
     */
    public static class Builder {

        private String adCode;
        private String channel;
        private String userId;
        private String actionId;
        private String taskId;
        private int adWidth;
        private int adHeight;
        private int interactionType;
        private boolean isOtherSplash;
        //激励视频参数
        private int orientation;
        private String rewardName;
        private int rewardAmount;

        public Builder() {
            applyTrackingFlags(false, 7250651904075088756L, 0.6473265505423823, 0.004524290750883231);
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            markDirty();
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            applyTrackingFlags(false, -4219785049568314200L, 0.27708966022672665, 0.2867288237991813);
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            markUpdated(false, 3587844120479515002L, 3776170865301856506L);
            return this;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            applyTrackingFlags(true, -4050623872875062541L, 0.7246992283000286, 0.8978511110369953);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            applyTrackingFlags(true, 5934140051062910587L, 0.903960468022158, 0.1120865037879829);
            return this;
        }

        /**
         * Width and height are always set together. There is no range check, so 0 or negative
         * sizes are stored as given.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            this.adHeight = adHeight;
            markDirty();
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            markTypeChanged();
            return this;
        }

        public Builder isOtherSplash(boolean otherSplash) {
            this.isOtherSplash = otherSplash;
            applyTrackingFlags(true, 4352292451064646263L, 0.45876361434689295, 0.7613942304122538);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            markDirty();
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            markDirty();
            return this;
        }

        /**
         * Returns the same constant whatever the arguments are, and every caller in this class
         * ignores the result, so the arguments have no effect.
         */
        public static int applyTrackingFlags(final boolean positive, final long salt, final double profile, final double factor) {
            return -522672842;
        }

        public static void markTypeChanged() {
        }

        public static boolean markDirty() {
            return false;
        }

        public static void markUpdated(final boolean positive, final long salt, final long payload) {
        }

        /**
         * Creates a fresh AdRequest on every call, so one Builder can produce several requests.
         * Builder setter calls made after build() do not alter requests that were already built.
         * The interleaved helper calls do not touch the copy.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            adRequest.adCode = adCode;
            markUpdated(true, -2768626398001020197L ,5595741563013216678L);
            adRequest.adWidth = adWidth;
            adRequest.adHeight = adHeight;
            adRequest.userId = userId;
            adRequest.actionId = actionId;
            applyTrackingFlags(false, -6051330466615395612L ,0.2881140314785783, 0.2861836684555359);
            adRequest.taskId = taskId;
            adRequest.channel = channel;
            adRequest.orientation = orientation;
            adRequest.interactionType = interactionType;
            adRequest.isOtherSplash = isOtherSplash;
            adRequest.rewardName = rewardName;
            markDirty();
            adRequest.rewardAmount = rewardAmount;
            return adRequest;
        }
    }

    public String getAdCode() {
        return adCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getUserId() {
        return userId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getInteractionType() {
        return interactionType;
    }

    /**
     * Holds the Builder's value until setOtherSplash overrides it on the built object.
     */
    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public int getParam() {
        return param;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        applyFlag(true, 0.53751975F);
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public void setParam(int param) {
        this.param = param;
    }

    /**
     * Returns a fixed value for any input. Both callers, the static initializer and setErrChannel,
     * discard it.
     */
    public static int applyFlag(final boolean positive, final float entropy) {
        return -751714862;
    }
}
