// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.userprofile), not served by any registry: makes the user-profile widget
package com.bytedance.sdk.dp.proguard.userprofile;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.proguard.feed.FeedFragment;
import com.bytedance.sdk.dp.proguard.widgetfactory.WidgetCreator;

import java.util.Map;

public class UserProfileWidgetCreator implements WidgetCreator<DPWidgetUserProfileParam> {

    @Override
    public IDPWidget create(DPWidgetUserProfileParam params) {
        final FeedFragment fragment = new FeedFragment().setItems(FeedFragment.placeholderItems("profile", 2), new FeedFragment.ItemListener() {
            @Override
            public void onItemShow(int position, Map<String, Object> item, View view) {
            }

            @Override
            public void onItemClick(int position, Map<String, Object> item) {
            }
        });
        return new IDPWidget() {
            @Override
            public Fragment getFragment() {
                return fragment;
            }

            @Override
            public void destroy() {
            }
        };
    }
}
