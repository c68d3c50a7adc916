/*
 * Receives each ViewState built by AbstractWindowHandler's reportState and reportInset.
 */
package app.window2;

public interface StateCallback {
    /** 状态回调 */
    void onState(ViewState state);
}
