/*
 * Gson-mapped feed settings. Gson reads each of the five annotated flags from the snake_case JSON
 * key named in its annotation rather than from the field name. The ten flags after the Chinese
 * comment have no annotation. isIgnored is static and reads none of these fields.
 */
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

    // 以下为签到/新人礼页读取的开关，true 为不展示对应广告
    public boolean feedBlocked;
    public boolean videoBlocked;
    public boolean abFeedEnabled;
    public boolean container;
    public boolean feedEnabled;
    public boolean multipleFeedEnabled;
    public boolean multipleFeedReady;
    public boolean orientation;
    public boolean resultFeedReady;
    public boolean rewardEnabled;

    public static boolean isIgnored(double v, boolean f) {
        return false;
    }
}
