// Stand-in for the ByteDance live plugin (com.bytedance.android.live.base.api.callback), not served by any registry: a one-value callback
package com.bytedance.android.live.base.api.callback;

public interface Callback<T> {

    void invoke(T value);
}
