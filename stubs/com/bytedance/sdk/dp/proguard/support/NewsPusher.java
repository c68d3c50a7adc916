// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.support), not served by any registry: pushes a news item into the host
package com.bytedance.sdk.dp.proguard.support;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.proguard.feed.FeedFragment;

public final class NewsPusher {

    private NewsPusher() {
    }

    public static void push(DPWidgetNewsParams params) {
        if (params.mListener != null) {
            params.mListener.onDPRequestSuccess(FeedFragment.placeholderItems(params.mChannelCategory, 1));
        }
    }
}
