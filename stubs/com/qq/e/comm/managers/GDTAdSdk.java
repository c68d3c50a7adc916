// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served by any registry: start-up plus the helpers its loaders share; loads answer on the main thread, or code 20001 "no fill" when -Dstub.ads.nofill=true.
package com.qq.e.comm.managers;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public final class GDTAdSdk {

    private static String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String id) {
        appId = id;
    }

    // 设置 stub.ads.nofill=true 时所有请求都无填充
    public static AdError noFill() {
        return "true".equals(System.getProperty("stub.ads.nofill")) ? new AdError(20001, "no fill") : null;
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    // 占位广告：一块标着 "AD" 的纯色视图
    public static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        return view;
    }
}
