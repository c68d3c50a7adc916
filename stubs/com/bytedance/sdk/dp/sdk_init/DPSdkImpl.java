// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.sdk_init), not served by any registry: the built-in SDK implementation the init loads by name
package com.bytedance.sdk.dp.sdk_init;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPSdk;
import com.bytedance.sdk.dp.utils.InnerManager;

public final class DPSdkImpl implements IDPSdk {

    private static final DPSdkImpl INSTANCE = new DPSdkImpl();
    private volatile boolean initSuccess;

    public static DPSdkImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void initDp(Context context, String configName, DPSdkConfig config) {
        InnerManager.setContext(context);
        initSuccess = true;
        if (config.getInitListener() != null) {
            config.getInitListener().onInitComplete(true, "sdk初始化成功");
        }
    }

    @Override
    public boolean isInitSuccess() {
        return initSuccess;
    }
}
