// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.net), not served by any registry: a content API result callback
package com.bytedance.sdk.dp.proguard.net;

public abstract class ApiCallback<T> extends com.bytedance.sdk.dp.proguard.callback.ApiCallback<T> {

    public void onApiSuccess(T data) {
    }

    @Override
    public void onSuccess(T data) {
        onApiSuccess(data);
    }

    @Override
    public void onError(int code, String msg, T data) {
        onApiFailure(code, msg, data);
    }

    public void onApiFailure(int code, String msg, T data) {
    }
}
