// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.view), not served by any registry: view visibility checks
package com.bytedance.sdk.dp.proguard.view;

import android.graphics.Rect;
import android.view.View;

public final class ViewUtil {

    private ViewUtil() {
    }

    /** 视图已显示且有可见区域 */
    public static boolean isVisible(View view) {
        return view != null && view.isShown() && view.getLocalVisibleRect(new Rect());
    }
}
