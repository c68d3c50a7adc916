/*
 * Sends short drama playback analytics events (continue, play, pause and play end) through
 * EventLog, and every event carries the same set of fields. configure supplies the page context
 * and setEpisodes supplies the episode numbers and interface type. Each report method reads these
 * fields at send time, so configure must run before any report. The playStarted flag links the
 * calls: reportPlay sends once until resetPlayState clears the flag, and reportPlayEnd sends only
 * after a play has started. Each report method returns true when it sent an event and false when
 * it skipped.
 */
package com.bytedance.sdk.dp.host.core.budrama;

import com.bytedance.sdk.dp.proguard.log.EventLog;
import com.bytedance.sdk.dp.proguard.model.FeedItem;

import java.util.Map;

/**
 * 短剧播放事件统计管理类
 */
public class DramaPlayEventTracker {

    // 基本信息
    private String source;
    private String categoryName;
    /**
     * Every report method reads this to pick enter_from, so it must be set through configure
     * first; calling category.equals on a null value throws NullPointerException.
     */
    private String category;
    private String fromGid;
    private Map<String, Object> extras;
    private String sourceTag;

    // 播放状态
    private boolean playStarted = false;
    private String interfaceType;

    /**
     * Both episode fields stay 0 and interfaceType stays null until setEpisodes runs; they fill
     * the N_episode, M_episode and interface_type fields of every event.
     */
    private int episodeCount;
    private int episodeIndex;

    /**
     * 设置基本信息
     *
     * @param source       来源
     * @param categoryName 分类名称
     * @param category     分类ID
     * @param fromGid      来源gid
     * @param extras       额外信息
     * @param sourceTag    来源标签
     */
    public void configure(String source,
                          String categoryName,
                          String category,
                          String fromGid,
                          Map<String, Object> extras,
                          String sourceTag) {
        this.source = source;
        this.categoryName = categoryName;
        this.category = category;
        this.fromGid = fromGid;
        // Keeps the caller's map reference itself, so changes the caller makes to it later show up
        // in events sent afterwards.
        this.extras = extras;
        this.sourceTag = sourceTag;
    }

    /**
     * 上报继续播放事件
     *
     * @param item  短剧数据
     */
    public boolean reportClick(FeedItem item) {
        if (item == null) return false;

        String enterFrom;
        // Maps the category to enter_from: "mixed_feed" gives "click_mixed_feed",
        // "skit_mixed_feed" gives "click_skit_mixed_feed", and anything else gives
        // "click_category". The same mapping is repeated in all four report methods, so a change
        // here must be made in each of them.
        if (category.equals("mixed_feed")) {
            enterFrom = "click_mixed_feed";
        } else if (category.equals("skit_mixed_feed")) {
            enterFrom = "click_skit_mixed_feed";
        } else {
            enterFrom = "click_category";
        }
        // There is no playStarted check, so this sends shortvideo_continue on every call with a
        // non-null item.
        EventLog.create(categoryName, "shortvideo_continue", source, extras)
                .put("group_id", item.getGroupId())
                .put("category_name", categoryName)
                .put("enter_from", enterFrom)
                .put("position", "detail")
                .put("req_id", item.getReqId())
                .put("mode", "playlet")
                .put("skit_id", item.getSkitId())
                .put("N_episode", episodeCount)
                .put("M_episode", episodeIndex)
                .put("interface_type", interfaceType)
                .put("from_gid", fromGid)
                .send();
        return true;
    }

    public void setEpisodes(String type, int total, int episode) {
        episodeCount = total;
        episodeIndex = episode;
        // Only the exact string "common" maps to "sdk". Every other value, null included, maps to
        // "api", because the literal is the receiver of equals.
        interfaceType = "common".equals(type)? "sdk" : "api";
    }
    /**
     * 重置播放状态（用于切换视频时）
     */
    public void resetPlayState() {
        playStarted = false;
    }

    /**
     * 上报播放事件
     *
     * @param item  短剧数据
     * @param normal 是否上报普通播放事件（否则上报 draw 播放事件）
     */
    public boolean reportPlay(FeedItem item, boolean normal) {
        if (item == null) return false;

        // After the first play is reported, further calls return false without sending until
        // resetPlayState runs for the next video.
        if (playStarted) return false; // 只上报一次播放事件

        playStarted = true;
        String eventTag = normal ? "video_play" : "video_play_draw";

        String enterFrom;
        if (category.equals("mixed_feed")) {
            enterFrom = "click_mixed_feed";
        } else if (category.equals("skit_mixed_feed")) {
            enterFrom = "click_skit_mixed_feed";
        } else {
            enterFrom = "click_category";
        }

        EventLog.create(categoryName, eventTag, source, extras)
                .put("group_id", item.getGroupId())
                .put("category_name", categoryName)
                .put("enter_from", enterFrom)
                .put("position", "detail")
                .put("req_id", item.getReqId())
                .put("mode", "playlet")
                .put("skit_id", item.getSkitId())
                .put("N_episode", episodeCount)
                .put("M_episode", episodeIndex)
                .put("interface_type", interfaceType)
                .put("from_gid", fromGid)
                .send();
        return true;
    }

    /**
     * 上报暂停事件
     *
     * @param item  短剧数据
     */
    public boolean reportPause(FeedItem item) {
        if (item == null) return false;

        String enterFrom;
        if (category.equals("mixed_feed")) {
            enterFrom = "click_mixed_feed";
        } else if (category.equals("skit_mixed_feed")) {
            enterFrom = "click_skit_mixed_feed";
        } else {
            enterFrom = "click_category";
        }

        // Like reportClick, this has no playStarted check and sends on every call.
        EventLog.create(categoryName, "shortvideo_pause", source, extras)
                .put("group_id", item.getGroupId())
                .put("category_name", categoryName)
                .put("enter_from", enterFrom)
                .put("position", "detail")
                .put("req_id", item.getReqId())
                .put("mode", "playlet")
                .put("skit_id", item.getSkitId())
                .put("N_episode", episodeCount)
                .put("M_episode", episodeIndex)
                .put("interface_type", interfaceType)
                .put("from_gid", fromGid)
                .send();
        return true;
    }

    /**
     * 上报播放结束事件
     *
     * @param item  短剧数据
     * @param normal 是否上报普通播放结束事件（否则上报 draw 播放结束事件）
     * @param duration 播放时长
     * @param percent 播放百分比
     */
    public boolean reportPlayEnd(FeedItem item, boolean normal, long duration, int percent) {
        if (item == null) return false;

        // Nothing is sent without a prior successful reportPlay. This method does not clear
        // playStarted, so repeated calls after one play each send an end event.
        if (!playStarted) return false;
        String eventTag = normal ? "video_over" : "video_over_draw";

        String enterFrom;
        if (category.equals("mixed_feed")) {
            enterFrom = "click_mixed_feed";
        } else if (category.equals("skit_mixed_feed")) {
            enterFrom = "click_skit_mixed_feed";
        } else {
            enterFrom = "click_category";
        }

        // Adds duration and percent to the common fields, and percent is widened to long before it
        // is put.
        EventLog.create(categoryName, eventTag, source, extras)
                .put("group_id", item.getGroupId())
                .put("category_name", categoryName)
                .put("enter_from", enterFrom)
                .put("position", "detail")
                .put("req_id", item.getReqId())
                .put("mode", "playlet")
                .put("skit_id", item.getSkitId())
                .put("N_episode", episodeCount)
                .put("M_episode", episodeIndex)
                .put("interface_type", interfaceType)
                .put("duration", duration)
                .put("percent", (long) percent)
                .put("from_gid", fromGid)
                .send();
        return true;
    }
}
