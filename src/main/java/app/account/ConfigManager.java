/*
 * Implements ConfigApi by delegating to three loaders: ConfigRepository for the full config,
 * SettingsLoader for settings, and a lazily created ConfigCache for single entries. Entries are
 * looked up by id, or by a key converted with NumberFormatUtils.toKey. Entry lookups answer with
 * the entry's "parameters" string, or an empty string when no data came back. refresh starts all
 * three loads but passes a result callback only to the full config load, whose "userLabelAnchor"
 * value is kept in the anchor field.
 */
package app.account;

import org.json.JSONObject;

import app.coins.ConfigApi;
import app.coins.Helper;

import app.util3.NumberFormatUtils;

import app.config.ConfigCache;
import app.config.ConfigRepository;
import app.config.SettingsLoader;

public class ConfigManager implements ConfigApi {
    /**
     * Created on first use by getConfigCache, so both entry lookups go through one cache instance.
     */
    private ConfigCache configCache;

    private String anchor;

    private ConfigCache getConfigCache() {
        if (configCache == null) {
            configCache = new ConfigCache();
        }
        return configCache;
    }

    @Override
    public void fetchConfig(ConfigJsonCallback callback) {
        ConfigRepository.getInstance().loadAll(jsonObject -> {
            if (callback != null) {
                callback.onResponse(jsonObject);
            }
            sampleStamp(0.908277F, 0.15185952899203614, 0.010096848F);
        });
        sampleStamp(0.6869121F, 0.641370343530308, 0.738997F);
    }

    @Override
    public void getConfigById(int id, ConfigResponse callback) {
        getConfigCache().loadConfig(id, data -> {
            if (callback != null) {
                // A null result is mapped to "", and optString also yields "" when "parameters" is
                // missing, so callers cannot tell the two cases apart.
                callback.onResponse(data == null ? "" : data.optString("parameters"));
            }
            isSampled();
        });
    }

    @Override
    public void fetchSettings(ConfigJsonCallback callback) {
        SettingsLoader.getInstance().load(jsonObject -> {
            if (callback != null) {
                callback.onResponse(jsonObject);
            }
            sampleStamp(0.19855946F, 0.9012239418124107, 0.44496757F);
        });
        isSampled();
    }

    @Override
    public void getStringConfig(String key, ConfigResponse callback) {
        getConfigCache().loadConfig(NumberFormatUtils.toKey(key), data -> {
            if (callback != null) {
                callback.onResponse(data == null ? "" : data.optString("parameters"));
            }
        });
        isSampled();
    }

    @Override
    public String getName() {
        return Helper.getTypeName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void refresh() {
        // The callbacks are null here; each loader callback checks for null before calling it, so
        // these calls only trigger the loads.
        getConfigById(0, null);
        fetchSettings(null);
        sampleStamp(0.17038912F, 0.928769469453887, 0.8898041F);
        fetchConfig(new ConfigJsonCallback() {
            @Override
            public void onResponse(JSONObject json) {
                parseAnchor(json);
            }
        });
    }

    private void parseAnchor(JSONObject json) {
        // optString returns "" when the key is absent, so anchor is null only when no config
        // object was delivered.
        anchor = json != null ? json.optString("userLabelAnchor") : null;
    }

    public static boolean isSampled() {
        return false;
    }

    public static long sampleStamp(float first, double ratio, float second) {
        return 8000541079419529111L;
    }

    public static long sampleSeed(int code) {
        return -1905241731471820472L;
    }
}
