// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.support), not served by any registry: checks a widget can be made
package com.bytedance.sdk.dp.proguard.support;

import com.bytedance.sdk.dp.utils.InnerManager;

public final class WidgetChecker {

    private WidgetChecker() {
    }

    /** SDK 已初始化才能创建组件 */
    public static boolean check(Object params) {
        return params != null && InnerManager.getContext() != null;
    }
}
