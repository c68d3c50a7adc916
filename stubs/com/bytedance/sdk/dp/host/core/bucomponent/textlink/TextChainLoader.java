// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.bucomponent.textlink), not served by any registry: the text-link component: answers with a placeholder element
package com.bytedance.sdk.dp.host.core.bucomponent.textlink;

import com.bytedance.sdk.dp.DPWidgetTextChainParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.feed.PlaceholderElement;

public final class TextChainLoader {

    private static final TextChainLoader INSTANCE = new TextChainLoader();

    public static TextChainLoader getInstance() {
        return INSTANCE;
    }

    public void load(DPWidgetTextChainParams params, IDPWidgetFactory.Callback callback) {
        if (callback != null) {
            callback.onSuccess(new PlaceholderElement("文字链"));
        }
    }
}
