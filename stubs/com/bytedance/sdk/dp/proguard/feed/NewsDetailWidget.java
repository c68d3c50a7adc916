// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.feed), not served by any registry: a news detail page holding the article as one placeholder item
package com.bytedance.sdk.dp.proguard.feed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.host.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.host.core.bunewsdetail.NewsDetailData;

import java.util.List;
import java.util.Map;

public class NewsDetailWidget implements IDPWidget {

    private FeedFragment fragment;

    public NewsDetailWidget(final NewsDetailData data, final DPNewsDetailActivity.DetailCallback callback) {
        List<Map<String, Object>> items = FeedFragment.placeholderItems(data.category, 1);
        if (data.feed != null) {
            items.get(0).put("group_id", data.feed.getGroupId());
            items.get(0).put("title", data.feed.getTitle());
        }
        fragment = new FeedFragment().setItems(items, new FeedFragment.ItemListener() {
            @Override
            public void onItemShow(int position, Map<String, Object> item, View view) {
                if (data.getListener() != null) {
                    data.getListener().onDPNewsDetailEnter(item);
                }
            }

            @Override
            public void onItemClick(int position, Map<String, Object> item) {
                callback.requestMoreMenu();
            }
        });
    }

    public boolean canBackPress() {
        return true;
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
