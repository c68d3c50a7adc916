/*
 * Delivers a typed result on success, or an error signal with no arguments.
 */
package app.dialer;

/**
 * 通用回调接口
 */
public interface ResultCallback<T> {
    void onSuccess(T result);
    void error();
}
