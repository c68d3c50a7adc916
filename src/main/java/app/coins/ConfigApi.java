package app.coins;

import org.json.JSONObject;

/**
 * 配置接口
 */
public interface ConfigApi extends SdkModule {

    /**
     * Redeclares SdkModule.getName; ServiceManager2.getConfigService finds this service by
     * interface class.
     */
    @Override
    String getName();

    /**
     * 根据 configId 获取业务配置
     * @param configId 配置id
     * @param callback 回调
     */
    void getConfigById(int configId, ConfigResponse callback);
    /**
     * Delivers configuration as a raw JSON string, which the receiver parses itself.
     */
    interface ConfigResponse {
        void onResponse(String json);
    }

    /**
     * 通用配置数据获取
     * 回调数据
     */
    void fetchSettings(ConfigJsonCallback callback);
    /**
     * Delivers configuration already held in an org.json JSONObject.
     */
    interface ConfigJsonCallback {
        void onResponse(JSONObject jsonObject);
    }

    /**
     * 远程配置数据获取
     * 回调数据
     */
    void fetchConfig(ConfigJsonCallback callback);

    /**
     * 根据 key 获取配置
     * @param key 配置key
     * @param callback 回调
     */
    void getStringConfig(String key, ConfigResponse callback);

    /**
     * 刷新配置
     */
    void refresh();
}
