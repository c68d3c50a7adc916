// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.model), not served by any registry: a drama in lists
package com.bytedance.sdk.dp.proguard.model;

import com.bytedance.sdk.dp.DPDrama;

public class DramaItem extends DPDrama {

    public static DramaItem copyOf(DramaItem item) {
        DramaItem copy = new DramaItem();
        copy.id = item.id;
        copy.title = item.title;
        copy.coverImage = item.coverImage;
        copy.status = item.status;
        copy.total = item.total;
        copy.index = item.index;
        return copy;
    }
}
