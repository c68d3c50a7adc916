// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.news), not served by any registry: the news feed of one channel
package com.bytedance.sdk.dp.proguard.news;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.host.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.host.core.bunewsdetail.NewsDetailData;
import com.bytedance.sdk.dp.proguard.feed.FeedFragment;
import com.bytedance.sdk.dp.proguard.model.AuthorData;

import java.util.List;
import java.util.Map;

public class NewsOneTabWidget implements IDPWidget {

    private FeedFragment fragment;

    public NewsOneTabWidget(final DPWidgetNewsParams params) {
        final List<Map<String, Object>> items = FeedFragment.placeholderItems(params.mChannelCategory, 5);
        final IDPNewsListener listener = params.mListener;
        if (listener != null) {
            listener.onDPRequestStart(null);
            listener.onDPRequestSuccess(items);
            listener.onDPRefreshFinish();
        }
        fragment = new FeedFragment().setItems(items, new FeedFragment.ItemListener() {
            @Override
            public void onItemShow(int position, Map<String, Object> item, View view) {
            }

            @Override
            public void onItemClick(int position, Map<String, Object> item) {
                if (listener != null) {
                    listener.onDPNewsItemClick(item);
                }
                // 打开条目的详情页，详情页展示时报告 onDPNewsDetailEnter
                NewsDetailData data = new NewsDetailData();
                data.feed = new AuthorData((Long) item.get("group_id"), String.valueOf(item.get("title")), null, false);
                data.category = params.mChannelCategory;
                data.newsParams = params;
                DPNewsDetailActivity.launch(data);
            }
        });
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void destroy() {
        fragment = null;
    }
}
