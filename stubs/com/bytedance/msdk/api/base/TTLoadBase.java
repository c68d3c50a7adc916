// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: common base of the loaders; loads answer on the main thread, or code 20001 "no fill" when -Dstub.ads.nofill=true.
package com.bytedance.msdk.api.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.UUID;

public class TTLoadBase {

    protected final Context context;
    protected final String adUnitId;
    protected GMAdEcpmInfo ecpmInfo;

    protected TTLoadBase(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    // 加载成功后才有出价信息
    protected void onFilled() {
        ecpmInfo = new GMAdEcpmInfo(adUnitId, UUID.randomUUID().toString());
    }

    public boolean isReady() {
        return ecpmInfo != null;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public void destroy() {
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
