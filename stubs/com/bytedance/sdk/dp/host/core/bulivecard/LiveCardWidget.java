// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.bulivecard), not served by any registry: the live card feed
package com.bytedance.sdk.dp.host.core.bulivecard;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.proguard.feed.FeedFragment;

import java.util.List;
import java.util.Map;

public class LiveCardWidget implements IDPWidget {

    private FeedFragment fragment;

    public void init(final DPWidgetLiveCardParams params) {
        List<Map<String, Object>> items = FeedFragment.placeholderItems("live_card", 2);
        if (params.mListener != null) {
            params.mListener.onDPRequestStart(null);
            params.mListener.onDPRequestSuccess(items);
        }
        fragment = new FeedFragment().setItems(items, new FeedFragment.ItemListener() {
            @Override
            public void onItemShow(int position, Map<String, Object> item, View view) {
            }

            @Override
            public void onItemClick(int position, Map<String, Object> item) {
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
