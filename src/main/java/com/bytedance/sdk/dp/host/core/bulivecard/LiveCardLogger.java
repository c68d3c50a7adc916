/*
 * Sends two analytics events under one category tag through EventBuilder. The show event carries
 * the group id and timing values, and the feed-load event carries request cost, action type and
 * status. Both events attach the caller's scene.
 */
package com.bytedance.sdk.dp.host.core.bulivecard;

import com.bytedance.sdk.dp.proguard.log.EventBuilder;
import com.bytedance.sdk.dp.utils.LG;

public class LiveCardLogger {
    private static final String EVENT_TAG = "saas_live_square_sati";

    /**
     * 信息流曝光成功打点
     *
     * @param scene       场景
     */
    public boolean reportShow(long groupId, long elapsedTime, long maxDuration, String scene) {
        // A groupId of -1 counts as invalid, so nothing is sent and false tells the caller so.
        if (groupId == -1) {
            LG.d("LiveCardLog", "live card list show groupId exception");
            return false;
        }
        EventBuilder.create(EVENT_TAG, "client_show", scene, null)
                .put("category_name", EVENT_TAG)
                .put("group_id", groupId)
                .put("duration", elapsedTime)
                .put("max_duration", maxDuration)
                .send();
        return true;
    }

    /**
     * 信息流 请求情况打点
     *
     * @param costTime         耗时
     * @param actionType       请求类型
     * @param requestErrorCode 请求状态
     */
    public void reportFeedLoad(long costTime, int actionType, int requestErrorCode, String scene) {
        // LiveCardPresenter passes 0, 1 or 2 as the action type for open, refresh or load more,
        // and 0 or the error code as the status.
        EventBuilder.create(EVENT_TAG, "feed_load", scene, null)
                .put("category_name", EVENT_TAG)
                .put("cost_time", costTime)
                .put("action_type", (long) actionType)
                .put("page_type", 1)
                .put("status", requestErrorCode)
                .send();
    }

}
