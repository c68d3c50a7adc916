// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.universal), not served by any registry: the universal video component: answers with a placeholder element
package com.bytedance.sdk.dp.proguard.universal;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.feed.PlaceholderElement;

public final class UniversalVideoLoader {

    private static final UniversalVideoLoader INSTANCE = new UniversalVideoLoader();

    public static UniversalVideoLoader getInstance() {
        return INSTANCE;
    }

    public void load(DPWidgetUniversalParams params, IDPWidgetFactory.Callback callback) {
        if (callback != null) {
            callback.onSuccess(new PlaceholderElement("视频"));
        }
    }
}
