package ad.config;

import com.google.gson.annotations.SerializedName;

public class FeedConfig {

    @SerializedName("ignore_checkin_result_feed")
    public boolean ignoreCheckinResultFeed;

    @SerializedName("ignore_checkin_newfeed")
    public boolean ignoreCheckinNewfeed;

    @SerializedName("ignore_checkin_multiple_feed")
    public boolean ignoreCheckinMultipleFeed;

    @SerializedName("ignore_np_award_feed")
    public boolean ignoreNpAwardFeed;

    @SerializedName("ignore_np_newfeed")
    public boolean ignoreNpNewfeed;

    /**
     * Returns false for every input, whatever the value and flag passed.
     */
    public static boolean isIgnored(double v, boolean f) {
        return false;
    }
}
