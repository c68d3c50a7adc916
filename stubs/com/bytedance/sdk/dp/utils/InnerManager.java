// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.utils), not served by any registry: the context SDK pages run in
package com.bytedance.sdk.dp.utils;

import android.content.Context;

public final class InnerManager {

    private static Context sContext;

    private InnerManager() {
    }

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext != null ? sContext : HostContext.getContext();
    }
}
