/*
 * A single callback that receives one string result.
 */
package app.adevents;

/**
 * 激励视频、弹窗的结果回调
 */
public interface AdOptions {
    void onResult(String result);
}
