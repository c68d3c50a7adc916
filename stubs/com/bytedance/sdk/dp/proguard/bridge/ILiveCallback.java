// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.bridge), not served by any registry: a live result callback
package com.bytedance.sdk.dp.proguard.bridge;

public interface ILiveCallback<T> {

    void onResult(T result);
}
