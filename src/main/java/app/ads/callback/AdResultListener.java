/*
 * Reports whether an ad operation succeeded, or failed with an error code and message.
 */
package app.ads.callback;

/**
 * 结果回调接口
 */
public interface AdResultListener {
    void onSuccess();

    void onError(int code, String msg);

}
