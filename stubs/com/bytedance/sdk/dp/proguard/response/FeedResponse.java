// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.response), not served by any registry: a page of feed items
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.model.AuthorData;

import java.util.List;

public class FeedResponse {

    private final String requestId;
    private final List<AuthorData> items;

    public FeedResponse(String requestId, List<AuthorData> items) {
        this.requestId = requestId;
        this.items = items;
    }

    public String getRequestId() {
        return requestId;
    }

    public List<AuthorData> getItems() {
        return items;
    }
}
