// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.response), not served by any registry: a page of dramas
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.model.DramaItem;

import java.util.List;

public class DramaListResult {

    private final List<DramaItem> dramas;
    private final int total;

    public DramaListResult(List<DramaItem> dramas, int total) {
        this.dramas = dramas;
        this.total = total;
    }

    public List<DramaItem> getDramas() {
        return dramas;
    }

    public int getTotal() {
        return total;
    }
}
