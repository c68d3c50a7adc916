// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.api), not served by any registry: a page request for the author list
package com.bytedance.sdk.dp.proguard.api;

public class DramaListRequest {

    int count;
    int offset;

    public DramaListRequest setCount(int count) {
        this.count = count;
        return this;
    }

    public DramaListRequest setOffset(int offset) {
        this.offset = offset;
        return this;
    }
}
