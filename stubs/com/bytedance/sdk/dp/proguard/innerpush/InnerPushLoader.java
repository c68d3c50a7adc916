// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.innerpush), not served by any registry: the in-app push component: answers with a placeholder element
package com.bytedance.sdk.dp.proguard.innerpush;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.feed.PlaceholderElement;

public final class InnerPushLoader {

    private static final InnerPushLoader INSTANCE = new InnerPushLoader();

    public static InnerPushLoader getInstance() {
        return INSTANCE;
    }

    public void load(DPWidgetInnerPushParams params, IDPWidgetFactory.Callback callback) {
        if (callback != null) {
            callback.onSuccess(new PlaceholderElement("推送"));
        }
    }
}
