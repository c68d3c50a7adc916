// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.callback), not served by any registry: a content API result callback
package com.bytedance.sdk.dp.proguard.callback;

public abstract class ApiCallback<T> {

    public abstract void onSuccess(T data);

    /** 失败；默认交给 onFailure */
    public void onError(int code, String msg, T data) {
        onFailure(code, msg, data);
    }

    public void onFailure(int code, String msg, T data) {
    }
}
