package download;

/**
 * 铃声文件获取结果回调
 */
public interface ReaderClient {

    /** 文件已就绪，path 为本地路径 */
    void onSuccess(String path);

    /** 获取失败 */
    void onFailure(String error);
}
