// Stand-in for the reader engine's page-loading task (com.bytedance.novel.proguard.tc): a cancellable task holding its result.
package com.bytedance.novel.proguard;

public class tc<T> extends DisposableHandle {
    private final T result;

    public tc(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
