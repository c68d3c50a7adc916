/*
 * Holds one app-wide config JSON, served first from memory, then from an MMKV cache, then from a
 * POST request. Callers pass a callback. While a request is in flight, further callbacks are
 * queued, each instance once. In onFinished every queued callback gets the current config field
 * and the queue is cleared. Validity depends on an "expiredAt" epoch-millisecond value, which
 * saveToCache fills in when the response lacks one. loadConfig and fetchConfig share all state and
 * differ only in the endpoint path.
 */
package app.config3;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import sdk.common.core.http.HttpRequest;
import com.client.app.login.LoginManager;

import app.home.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();
    /**
     * Callbacks waiting for the in-flight request; emptied after they are notified in onFinished.
     */
    private final List<AppConfigCallback> callbacks;
    private JSONObject config;
    /**
     * Set when a request starts and cleared in onFinished, so concurrent loads share one request
     * instead of posting again.
     */
    private boolean requesting;

    private AppConfig() {
        callbacks = new ArrayList<>();
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /**
     * A missing "expiredAt" reads as 0 and so always counts as expired.
     */
    private boolean isValid(JSONObject conf) {
        return conf != null && conf.length() > 0 && conf.optLong("expiredAt") > System.currentTimeMillis();
    }

    private void saveToCache(JSONObject conf) {
        try {
            // If there is no positive expiry, stamp now plus 43,200,000 ms (12 hours). put changes
            // the passed object, which is also the in-memory config, so the field becomes valid
            // too.
            long expiredAt = conf.optLong("expiredAt");
            if (expiredAt <= 0) {
                conf.put("expiredAt", System.currentTimeMillis() + 12 * 60 * 60 * 1000L);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Stored as a string under the key that loadFromCache reads.
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", conf.toString());
    }

    /**
     * Returns null when the entry is empty, unparsable or expired, which sends the caller to the
     * network.
     */
    private synchronized JSONObject loadFromCache() {
        String configString = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");

        if (!TextUtils.isEmpty(configString)) {
            try {
                JSONObject json = new JSONObject(configString);
                if (isValid(json)) {
                    return json;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public void loadConfig(AppConfigCallback callback) {
        if (isValid(config)) {
            if (callback != null) {
                callback.onLoaded(config);
            }
            return;
        }

        // This local shadows the field, so a cache hit goes to the callback without being stored
        // in the field, and the next call reads MMKV again.
        JSONObject config = loadFromCache();
        if (config != null) {
            if (callback != null) {
                callback.onLoaded(config);
            }
            return;
        }

        if (callback != null) { // 避免重复加入
            // A callback already queued returns here, so it is notified only once per request.
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }

        // Later callers only queue; the running request notifies them when it finishes.
        if (requesting) {
            return;
        }
        requesting = true;

        HttpRequest.post(ApiUrls.getV2Url(), "Home/GetAppJsonConfig")
                .addParam("appId", LoginManager.getInstance().getConfig().resolveBaseUrl())
                .execute(new HttpRequest.JsonResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError2(String errorMsg) {
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // A null or empty body leaves any earlier config in place.
                        if (jsonObject != null && jsonObject.length() > 0) {
                            AppConfig.this.config = jsonObject;
                            saveToCache(jsonObject);
                        }
                    }

                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);

                        // Runs after success or error; callbacks get the field's current value,
                        // which is still null if no request has ever succeeded.
                        for (AppConfigCallback cb : callbacks) {
                            cb.onLoaded(AppConfig.this.config);
                        }
                        callbacks.clear();
                        requesting = false;
                    }
                });
    }

    /**
     * Same flow as loadConfig, but the caller picks the endpoint path; since the queue and flag
     * are shared, a request from either method answers callers of both.
     */
    public void fetchConfig(String apiUrl, AppConfigCallback callback) {
        if (isValid(config)) {
            if (callback != null) {
                callback.onLoaded(config);
            }
            return;
        }

        JSONObject config = loadFromCache();
        if (config != null) {
            if (callback != null) {
                callback.onLoaded(config);
            }
            return;
        }

        if (callback != null) { // 避免重复加入
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }

        if (requesting) {
            return;
        }
        requesting = true;

        HttpRequest.post(ApiUrls.getV2Url(), apiUrl)
                .addParam("appId", LoginManager.getInstance().getConfig().resolveBaseUrl())
                .execute(new HttpRequest.JsonResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError2(String errorMsg) {
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (jsonObject != null && jsonObject.length() > 0) {
                            AppConfig.this.config = jsonObject;
                            saveToCache(jsonObject);
                        }
                    }

                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);

                        for (AppConfigCallback cb : callbacks) {
                            cb.onLoaded(AppConfig.this.config);
                        }
                        callbacks.clear();
                        requesting = false;
                    }
                });
    }
}
