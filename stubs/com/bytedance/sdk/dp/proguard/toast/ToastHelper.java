// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.toast), not served by any registry: short toasts
package com.bytedance.sdk.dp.proguard.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {

    private static Toast sToast;

    private ToastHelper() {
    }

    public static void show(Context context, String text) {
        if (context == null) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void release(Context context) {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
