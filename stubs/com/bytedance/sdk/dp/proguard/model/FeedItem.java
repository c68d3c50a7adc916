// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.model), not served by any registry: one played feed entry.
package com.bytedance.sdk.dp.proguard.model;

public class FeedItem {

    private final long groupId;
    private final String reqId;
    private final long skitId;

    public FeedItem(long groupId, String reqId, long skitId) {
        this.groupId = groupId;
        this.reqId = reqId;
        this.skitId = skitId;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getReqId() {
        return reqId;
    }

    public long getSkitId() {
        return skitId;
    }
}
