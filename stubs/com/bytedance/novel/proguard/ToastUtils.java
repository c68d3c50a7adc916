// Stand-in for the novel SDK's toast helper (com.bytedance.novel.proguard.ToastUtils).
package com.bytedance.novel.proguard;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void show(Context context, String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
