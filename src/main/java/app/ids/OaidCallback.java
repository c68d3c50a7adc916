package app.ids;

/** OAID获取结果回调 */
public interface OaidCallback {
    /** 获取成功 */
    void onOAIDGetComplete(String result);

    /** 获取失败 */
    void onOAIDGetError(Exception e);
}
