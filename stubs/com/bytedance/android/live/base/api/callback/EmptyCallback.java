// Stand-in for the ByteDance live plugin (com.bytedance.android.live.base.api.callback), not served by any registry: a no-value callback
package com.bytedance.android.live.base.api.callback;

public interface EmptyCallback {

    void invoke();
}
