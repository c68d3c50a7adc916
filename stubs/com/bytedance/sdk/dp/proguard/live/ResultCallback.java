// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.live), not served by any registry: a live result callback seen by widgets
package com.bytedance.sdk.dp.proguard.live;

public interface ResultCallback<T> extends com.bytedance.sdk.dp.proguard.bridge.ILiveCallback<T> {
}
