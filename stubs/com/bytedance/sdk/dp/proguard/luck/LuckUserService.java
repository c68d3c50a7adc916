// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.luck), not served by any registry: the reward widget's user service
package com.bytedance.sdk.dp.proguard.luck;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.utils.LG;

public class LuckUserService {

    public void onUserUpdated() {
        LG.d("LuckUserService", "user updated: " + DevInfo.sLuckUser);
    }
}
