// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.videocard), not served by any registry: the video card component: answers with a placeholder element
package com.bytedance.sdk.dp.proguard.videocard;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.feed.PlaceholderElement;

public final class VideoCardLoader {

    private static final VideoCardLoader INSTANCE = new VideoCardLoader();

    public static VideoCardLoader getInstance() {
        return INSTANCE;
    }

    public void load(DPWidgetVideoCardParams params, IDPWidgetFactory.Callback callback, int type) {
        if (callback != null) {
            callback.onSuccess(new PlaceholderElement("视频卡片"));
        }
    }
}
