// Stand-in for the novel SDK's result callback (com.bytedance.novel.proguard.ResultCallback).
package com.bytedance.novel.proguard;

public interface ResultCallback<T, E> {
    void onSuccess(T result);

    void onFail(E error);
}
