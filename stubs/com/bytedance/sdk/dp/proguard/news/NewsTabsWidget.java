// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.news), not served by any registry: the news feed with channel tabs
package com.bytedance.sdk.dp.proguard.news;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsTabsWidget implements IDPWidget {

    private NewsOneTabWidget tab;

    public void init(DPWidgetNewsParams params) {
        tab = new NewsOneTabWidget(params);
    }

    @Override
    public Fragment getFragment() {
        return tab == null ? null : tab.getFragment();
    }

    @Override
    public void destroy() {
        if (tab != null) {
            tab.destroy();
        }
    }
}
