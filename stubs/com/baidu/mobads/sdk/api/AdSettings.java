// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), not served by any registry: the SDK version plus the helpers its loaders share; loads answer on the main thread, or code 20001 "no fill" when -Dstub.ads.nofill=true.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class AdSettings {

    private AdSettings() {
    }

    public static String getSDKVersion() {
        return "stub";
    }

    // 设置 stub.ads.nofill=true 时所有请求都无填充
    static boolean noFill() {
        return "true".equals(System.getProperty("stub.ads.nofill"));
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    // 占位广告：一块标着 "AD" 的纯色视图
    static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        return view;
    }
}
