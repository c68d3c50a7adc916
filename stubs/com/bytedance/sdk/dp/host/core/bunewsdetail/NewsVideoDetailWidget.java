// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.bunewsdetail), not served by any registry: the video news detail: a placeholder page
package com.bytedance.sdk.dp.host.core.bunewsdetail;

import com.bytedance.sdk.dp.host.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.proguard.feed.NewsDetailWidget;

public class NewsVideoDetailWidget extends NewsDetailWidget {

    public NewsVideoDetailWidget(NewsDetailData data, boolean hasLuck, DPNewsDetailActivity.DetailCallback callback) {
        super(data, callback);
    }
}
