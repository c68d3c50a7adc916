/*
 * An eager singleton whose loadAll hands the callback straight to the inherited fetch, which uses
 * this class's endpoint and cache key.
 */
package app.config;

import app.jsoncache.CachedJsonRequest;
import jsonapi.JsonCallback;

/**
 * 应用整体 JSON 配置（V2 Home/GetAppJsonConfig），带本地缓存。
 */
public class ConfigRepository extends CachedJsonRequest {

    private static final ConfigRepository INSTANCE = new ConfigRepository();

    public static ConfigRepository getInstance() {
        return INSTANCE;
    }

    @Override
    public String getEndpoint() {
        return "Home/GetAppJsonConfig";
    }

    @Override
    public String getCacheKey() {
        // Different from the keys used by the other CachedJsonRequest subclasses here.
        return "config_repository";
    }

    public void loadAll(JsonCallback callback) {
        fetch(callback);
    }
}
