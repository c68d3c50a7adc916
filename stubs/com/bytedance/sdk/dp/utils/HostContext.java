// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.utils), not served by any registry: the host application's context
package com.bytedance.sdk.dp.utils;

import android.content.Context;

public final class HostContext {

    private static Context sContext;

    private HostContext() {
    }

    public static void setContext(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
