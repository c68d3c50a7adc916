// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.core), not served by any registry: what the host configured
package com.bytedance.sdk.dp.core;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPUser;
import com.bytedance.sdk.dp.IDPPrivacyController;

public final class DevInfo {

    public static DPSdkConfig.LiveConfig sLiveConfig;
    public static DPUser sLuckUser;
    public static DPSdkConfig.ArticleDetailListTextStyle sArticleDetailListFontStyle = DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL;
    public static IDPPrivacyController sPrivacyController;

    private DevInfo() {
    }

    public static IDPPrivacyController getPrivacyController() {
        if (sPrivacyController == null) {
            sPrivacyController = new IDPPrivacyController() {
            };
        }
        return sPrivacyController;
    }
}
