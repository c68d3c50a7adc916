// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.response), not served by any registry: a page of authors
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.model.AuthorInfo;

import java.util.List;

public class DramaListResponse {

    private final List<AuthorInfo> data;
    private final int cursor;
    private final boolean hasMore;

    public DramaListResponse(List<AuthorInfo> data, int cursor, boolean hasMore) {
        this.data = data;
        this.cursor = cursor;
        this.hasMore = hasMore;
    }

    public List<AuthorInfo> getData() {
        return data;
    }

    public int getCursor() {
        return cursor;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
