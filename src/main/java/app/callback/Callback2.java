package app.callback;

/**
 * 广告显示回调
 */

public interface Callback2 {
    /**
     * 广告显示回调
     */
    void onShow();

    /**
     * 显示进度
     *
     * @param progress 当前进度
     */
    void onProgress(int progress);

    /**
     * 广告显示失败
     *
     * @param msg 失败原因
     */
    void onFail(String msg);

    /**
     * 广告关闭
     */
    void onDismiss();
}
