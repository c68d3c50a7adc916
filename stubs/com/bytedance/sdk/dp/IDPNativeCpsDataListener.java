// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: native shopping data result
package com.bytedance.sdk.dp;

import java.util.List;

public interface IDPNativeCpsDataListener {

    void onDPSuccess(List<Object> list);

    void onDPError(int code, String msg);
}
