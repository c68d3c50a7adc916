// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: live init result
package com.bytedance.sdk.dp;

public interface ILiveListener {

    void onLiveInitResult(boolean success);
}
