// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.bucomponent.bubble), not served by any registry: the bubble component: answers with a placeholder element
package com.bytedance.sdk.dp.host.core.bucomponent.bubble;

import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.feed.PlaceholderElement;

public final class BubbleLoader {

    private static final BubbleLoader INSTANCE = new BubbleLoader();

    public static BubbleLoader getInstance() {
        return INSTANCE;
    }

    public void load(DPWidgetBubbleParams params, IDPWidgetFactory.Callback callback) {
        if (callback != null) {
            callback.onSuccess(new PlaceholderElement("气泡"));
        }
    }
}
