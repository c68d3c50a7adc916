// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the handler a quiz item's timers run on
package com.bytedance.sdk.dp;

import android.os.Handler;
import android.os.Looper;

public class IDPQuizHandler extends Handler {

    public IDPQuizHandler() {
        super(Looper.getMainLooper());
    }
}
