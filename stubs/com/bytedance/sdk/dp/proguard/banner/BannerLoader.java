// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.banner), not served by any registry: the banner component: answers with a placeholder element
package com.bytedance.sdk.dp.proguard.banner;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.feed.PlaceholderElement;

public final class BannerLoader {

    private static final BannerLoader INSTANCE = new BannerLoader();

    public static BannerLoader getInstance() {
        return INSTANCE;
    }

    public void load(DPWidgetBannerParams params, IDPWidgetFactory.Callback callback) {
        if (callback != null) {
            callback.onSuccess(new PlaceholderElement("横幅"));
        }
    }
}
