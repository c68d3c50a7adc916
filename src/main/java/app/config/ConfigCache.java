/*
 * Shares ConfigRepository's endpoint but uses a different cache key, and returns just one entry of
 * the configuration.
 */
package app.config;

import app.jsoncache.CachedJsonRequest;
import jsonapi.JsonCallback;

/**
 * 按 id 取单项配置：应用 JSON 配置里以 id 为键的对象（含 parameters），没有时回调 null。
 */
public class ConfigCache extends CachedJsonRequest {

    @Override
    public String getEndpoint() {
        return "Home/GetAppJsonConfig";
    }

    @Override
    public String getCacheKey() {
        return "config_cache";
    }

    public void loadConfig(final int id, final JsonCallback callback) {
        fetch(json -> {
            if (callback != null) {
                // Looks up the id's decimal text, so id 7 reads key "7". A null response, or a
                // missing or non-object entry, gives null.
                callback.onResponse(json == null ? null : json.optJSONObject(String.valueOf(id)));
            }
        });
    }
}
