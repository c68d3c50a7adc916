// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.luck), not served by any registry: a reward task run on a page
package com.bytedance.sdk.dp.proguard.luck;

import android.app.Activity;

public interface LuckTask {

    void run(Activity activity);
}
