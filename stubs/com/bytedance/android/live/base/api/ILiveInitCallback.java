// Stand-in for the ByteDance live plugin (com.bytedance.android.live.base.api), not served by any registry: live init result
package com.bytedance.android.live.base.api;

public interface ILiveInitCallback {

    void onLiveInitFinish();

    void onLiveInitFailed(String msg);
}
