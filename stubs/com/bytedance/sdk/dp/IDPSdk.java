// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the SDK implementation's interface
package com.bytedance.sdk.dp;

import android.content.Context;

public interface IDPSdk {

    void initDp(Context context, String configName, DPSdkConfig config);

    boolean isInitSuccess();
}
