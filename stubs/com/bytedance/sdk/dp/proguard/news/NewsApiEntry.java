// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.news), not served by any registry: opens news through api params
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public final class NewsApiEntry {

    private static final NewsApiEntry INSTANCE = new NewsApiEntry();

    public static NewsApiEntry getInstance() {
        return INSTANCE;
    }

    public void enter(DPWidgetNewsParams params, String apiParams, IDPWidgetFactory.IEnterListener listener) {
        if (listener != null) {
            listener.onEnterSuccess();
        }
    }
}
