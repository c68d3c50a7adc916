// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.singlecard), not served by any registry: the single video card component: answers with a placeholder element
package com.bytedance.sdk.dp.proguard.singlecard;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.feed.PlaceholderElement;

public final class VideoSingleCardLoader {

    private static final VideoSingleCardLoader INSTANCE = new VideoSingleCardLoader();

    public static VideoSingleCardLoader getInstance() {
        return INSTANCE;
    }

    public void load(DPWidgetVideoSingleCardParams params, IDPWidgetFactory.Callback callback, int type) {
        if (callback != null) {
            callback.onSuccess(new PlaceholderElement("单视频卡片"));
        }
    }
}
