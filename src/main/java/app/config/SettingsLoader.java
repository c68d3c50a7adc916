/*
 * An eager singleton; load passes the callback straight to the inherited fetch with this class's
 * endpoint and cache key.
 */
package app.config;

import app.jsoncache.CachedJsonRequest;
import jsonapi.JsonCallback;

/**
 * 首页设置（V2 Home/GetCheckinSetting），带本地缓存。
 */
public class SettingsLoader extends CachedJsonRequest {

    private static final SettingsLoader INSTANCE = new SettingsLoader();

    public static SettingsLoader getInstance() {
        return INSTANCE;
    }

    @Override
    public String getEndpoint() {
        return "Home/GetCheckinSetting";
    }

    @Override
    public String getCacheKey() {
        // Different from the keys of the other CachedJsonRequest subclasses.
        return "settings_loader";
    }

    public void load(JsonCallback callback) {
        fetch(callback);
    }
}
