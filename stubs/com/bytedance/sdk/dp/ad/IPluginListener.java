// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.ad), not served by any registry: the ad SDK's plugin-load callback
package com.bytedance.sdk.dp.ad;

import android.content.res.Resources;
import android.os.Bundle;

public interface IPluginListener {

    Bundle config();

    String packageName();

    void onPluginListener(int code, ClassLoader classLoader, Resources resources, Bundle extras);
}
