// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.author), not served by any registry: builds an author page: the author's items as placeholders
package com.bytedance.sdk.dp.proguard.author;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.proguard.feed.FeedFragment;
import com.bytedance.sdk.dp.proguard.model.AuthorData;
import com.bytedance.sdk.dp.proguard.model.AuthorInfo;

import java.util.Map;

public class AuthorFragmentBuilder {

    private AuthorInfo authorInfo;

    public void setAuthorData(AuthorData data, AuthorInfo info) {
        authorInfo = info != null ? info : data == null ? null : data.getAuthorInfo();
    }

    public void setParams(AuthorRequest request, String from, String tag, Map<String, Object> extras) {
    }

    public Fragment getFragment() {
        String name = authorInfo == null ? "author" : authorInfo.getName();
        return new FeedFragment().setItems(FeedFragment.placeholderItems(name, 3), new FeedFragment.ItemListener() {
            @Override
            public void onItemShow(int position, Map<String, Object> item, View view) {
            }

            @Override
            public void onItemClick(int position, Map<String, Object> item) {
            }
        });
    }
}
