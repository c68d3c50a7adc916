// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: one native news or video item
package com.bytedance.sdk.dp;

import java.util.List;

public interface IDPNativeData {

    interface DPNativeDataListener {
        void onDPSuccess(List<IDPNativeData> list);

        void onDPError(int code, String msg);
    }

    boolean isLike();

    boolean isFavor();
}
