// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.newsdetail), not served by any registry: loads a news detail
package com.bytedance.sdk.dp.proguard.newsdetail;

import android.view.View;

import com.bytedance.sdk.dp.host.core.bunewsdetail.NewsDetailData;
import com.bytedance.sdk.dp.proguard.model.AuthorData;

public class NewsDetailPresenter {

    public interface Callback {
        void onDetailLoaded(AuthorData article);

        void addOverlayView(View view);
    }

    private final NewsDetailData data;
    private Callback callback;

    public NewsDetailPresenter(NewsDetailData data, Callback callback) {
        this.data = data;
        this.callback = callback;
    }

    /** 详情即列表中的条目 */
    public void start() {
        if (callback != null) {
            callback.onDetailLoaded(data.feed);
        }
    }

    public void destroy() {
        callback = null;
    }
}
