// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.response), not served by any registry: a page of the drama home feed
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.model.AuthorData;

import java.util.List;

public class DramaFeedResponse {

    private final List<AuthorData> data;
    private final int page;
    private final boolean hasMore;

    public DramaFeedResponse(List<AuthorData> data, int page, boolean hasMore) {
        this.data = data;
        this.page = page;
        this.hasMore = hasMore;
    }

    public List<AuthorData> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
