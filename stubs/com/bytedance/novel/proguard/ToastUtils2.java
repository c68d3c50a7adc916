// Stand-in for the novel SDK's second toast helper name (com.bytedance.novel.proguard.ToastUtils2): hands on to ToastUtils.
package com.bytedance.novel.proguard;

import android.content.Context;

public class ToastUtils2 {
    public static void show(Context context, String msg) {
        ToastUtils.show(context, msg);
    }

    public static void showToast(Context context, String msg) {
        ToastUtils.show(context, msg);
    }
}
