// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.cps), not served by any registry: the shopping feed
package com.bytedance.sdk.dp.proguard.cps;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetCpsParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.proguard.feed.FeedFragment;

import java.util.Map;

public class CpsTabsWidget implements IDPWidget {

    private FeedFragment fragment;

    public CpsTabsWidget(DPWidgetCpsParams params) {
        fragment = new FeedFragment().setItems(FeedFragment.placeholderItems("cps", 3), new FeedFragment.ItemListener() {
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
