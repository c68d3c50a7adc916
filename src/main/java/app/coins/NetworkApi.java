package app.coins;

import org.json.JSONObject;

/**
 * @Description 网络请求接口
 */
public interface NetworkApi extends SdkModule {

    /**
     * Redeclares SdkModule.getName; ServiceManager2 looks this service up by its interface class,
     * not by this name.
     */
    @Override
    String getName();

    /**
     * 请求JSON格式
     * @param action 唯一标识(当前请求的唯一标识)
     * @param domain 地址
     * @param params 参数
     * @param callback 回调
     * @param <T> 范型数据类型
     */
    <T> void postJson(String action, String domain, JSONObject params, ResultCallback<T> callback);

    /**
     * 请求表单格式
     * @param action 请求标识(当前请求的唯一标识)
     * @param url 地址
     * @param params 参数
     * @param callback 回调
     * @param <T> 范型数据类型
     */
    <T> void postForm(String action, String url, JSONObject params, ResultCallback<T> callback);

    /**
     * One callback type serves both postJson and postForm; getClazz returns the Class object for
     * the type T delivered to onSuccess.
     */
    interface ResultCallback<T> {
        /**
         * 请求成功 T json字符串转换成的对象
         * @param t 数据
         */
        void onSuccess(T t);

        /**
         * 请求失败
         * @param error 错误描述
         */
        default void onError(String error) {
        }

        /**
         * 请求完成
         * @param isJsonResult 格式
         */
        default void onFinish(boolean isJsonResult) {
        }

        /**
         * 纯json数据
         * @param response 数据
         */
        default void onExtResponse(JSONObject response) {
        }

        /**
         * 返回数据类型
         * @return 数据类型
         */
        Class<T> getClazz();
    }
}
