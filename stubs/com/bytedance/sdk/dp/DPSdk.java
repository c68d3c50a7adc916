// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the SDK entry: init, widget factory and live service
package com.bytedance.sdk.dp;

import android.content.Context;

import com.bytedance.sdk.dp.host.DPWidgetFactoryProxy;
import com.bytedance.sdk.dp.impl.DPSdkInstance;
import com.bytedance.sdk.dp.live.DPLiveInnerBridge;
import com.bytedance.sdk.dp.proguard.bridge.ILiveBridge;

public final class DPSdk {

    private static final IDPWidgetFactory FACTORY = new DPWidgetFactoryProxy();
    private static final ILiveBridge LIVE = new DPLiveInnerBridge();

    private DPSdk() {
    }

    /** 初始化内容 SDK；有直播配置时随后初始化直播 */
    public static void init(Context context, String configName, DPSdkConfig config) {
        DPSdkInstance.getInstance().initDp(context, configName, config);
        if (config != null && config.getLiveConfig() != null) {
            LIVE.init(config.getLiveConfig(), context.getApplicationContext());
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static ILiveBridge liveService() {
        return LIVE;
    }
}
