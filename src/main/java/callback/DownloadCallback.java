package callback;

/**
 * 下载结果回调
 */
public interface DownloadCallback {

    /** 下载完成，path 为本地文件路径 */
    void onSuccess(String path);

    /** 下载失败 */
    void onFailure(String error);
}
