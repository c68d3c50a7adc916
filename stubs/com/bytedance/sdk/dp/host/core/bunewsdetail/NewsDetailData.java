// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.bunewsdetail), not served by any registry: what a news detail page shows
package com.bytedance.sdk.dp.host.core.bunewsdetail;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.proguard.model.AuthorData;

import java.util.HashMap;
import java.util.Map;

public class NewsDetailData {

    public AuthorData feed;
    public String category;
    public long fromGroupId;
    public DPWidgetNewsParams newsParams;
    private String source = "";
    private String scene = "";
    private boolean fromPush;

    public boolean hasDetail() {
        return feed != null;
    }

    public boolean isFromPush() {
        return fromPush;
    }

    public void setFeed(AuthorData feed) {
        this.feed = feed;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getScene() {
        return scene;
    }

    public IDPNewsListener getListener() {
        return newsParams == null ? null : newsParams.mListener;
    }

    public Map<String, Object> getCommonParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("enter_from", source);
        return map;
    }
}
