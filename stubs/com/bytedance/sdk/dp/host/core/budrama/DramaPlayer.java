// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.budrama), not served by any registry: the drama player page: one placeholder item per episode
package com.bytedance.sdk.dp.host.core.budrama;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.proguard.feed.FeedFragment;

import java.util.List;
import java.util.Map;

public class DramaPlayer implements IDPWidget {

    private FeedFragment fragment;

    private DramaPlayer(final DPWidgetDramaDetailParams params, int episode) {
        int total = params != null && params.mDrama != null ? Math.max(params.mDrama.total, 1) : 1;
        List<Map<String, Object>> items = FeedFragment.placeholderItems("drama", total);
        for (Map<String, Object> item : items) {
            item.put("drama_id", params != null && params.mDrama != null ? params.mDrama.id : 0L);
            item.put("index", (Integer) item.get("index") + 1);
        }
        fragment = new FeedFragment().setItems(items.subList(Math.max(0, Math.min(episode, total) - 1), total), new FeedFragment.ItemListener() {
            @Override
            public void onItemShow(int position, Map<String, Object> item, View view) {
                if (params != null && params.mListener != null) {
                    params.mListener.onDPVideoPlay(item);
                }
            }

            @Override
            public void onItemClick(int position, Map<String, Object> item) {
                if (params != null && params.mListener != null) {
                    params.mListener.onDPVideoOver(item);
                }
            }
        });
    }

    public static DramaPlayer create(DPWidgetDramaDetailParams params) {
        return create(params, 0, params != null && params.mDrama != null ? params.mDrama.index : 1);
    }

    public static DramaPlayer create(DPWidgetDramaDetailParams params, int position, int episode) {
        return new DramaPlayer(params, episode);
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
