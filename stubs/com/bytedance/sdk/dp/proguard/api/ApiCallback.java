// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.api), not served by any registry: a content API result callback
package com.bytedance.sdk.dp.proguard.api;

public abstract class ApiCallback<T> extends com.bytedance.sdk.dp.proguard.callback.ApiCallback<T> {
}
