// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.menu), not served by any registry: makes the more-actions menu
package com.bytedance.sdk.dp.proguard.menu;

import android.app.Activity;

public final class MoreMenuFactory {

    private MoreMenuFactory() {
    }

    public static MoreMenuDialog create(Activity activity) {
        return new MoreMenuDialog(activity);
    }
}
