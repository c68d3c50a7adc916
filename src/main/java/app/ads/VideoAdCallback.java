/*
 * Three no-argument video events, completion, show and error, with no error code or message.
 */
package app.ads;

/**
 * 视频广告回调接口
 */
public interface VideoAdCallback {
    void onVideoComplete();
    void onVideoShow();
    void onVideoError();
}
