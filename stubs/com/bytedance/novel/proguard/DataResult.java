// Stand-in for the reader engine's load result (com.bytedance.novel.proguard.DataResult): data or an error.
package com.bytedance.novel.proguard;

public class DataResult<T> {
    private final T data;
    private final Throwable error;

    public DataResult(T data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    public T getData() { return data; }
    public Throwable getError() { return error; }
}
