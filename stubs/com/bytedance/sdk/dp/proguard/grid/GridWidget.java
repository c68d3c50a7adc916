// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.grid), not served by any registry: the grid video feed
package com.bytedance.sdk.dp.proguard.grid;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.proguard.feed.FeedFragment;

import java.util.Map;

public class GridWidget implements IDPWidget {

    private FeedFragment fragment;

    public void init(DPWidgetGridParams params) {
        fragment = new FeedFragment().setItems(FeedFragment.placeholderItems("grid", 4), new FeedFragment.ItemListener() {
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
