/*
 * Fetches a JSON result from a server endpoint and keeps it both in memory and in the JsonCache
 * store; subclasses supply the endpoint and the cache key. fetch answers from the in-memory copy
 * first, then from the stored copy, each only while its expiredAt still lies ahead. Otherwise it
 * queues the callback in pendingCallbacks and, unless loading is already set, posts one request.
 * onSuccess saves a non-empty response in both places, and onFinished then answers every queued
 * callback with cachedJson and clears loading.
 */
package app.jsoncache;

import com.client.app.login.LoginManager;
import sdk.common.core.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.home.ApiUrls;

public abstract class CachedJsonRequest extends JsonCache {
    /**
     * In-memory copy, set only from non-empty responses; it may be null or expired, which fetch
     * checks through isValid.
     */
    public JSONObject cachedJson;
    /**
     * Callbacks waiting on the request in flight; a callback already present (by equals) is not
     * added again, and the list is emptied in onFinished.
     */
    public final List<jsonapi.JsonCallback> pendingCallbacks;
    /**
     * Stays true from the post until onFinished, so further fetch calls during a request only
     * queue callbacks and do not start a second request.
     */
    public boolean loading;

    public CachedJsonRequest() {
        super();
        warmUp();
        this.pendingCallbacks = new ArrayList<>();
    }

    public abstract String getEndpoint();

    public abstract String getCacheKey();

    public synchronized JSONObject getCachedResult() {
        return getCachedJson(getCacheKey());
    }

    /**
     * cacheJson writes expiredAt into this same object, so the instance already held in cachedJson
     * gains the expiry that later isValid checks read.
     */
    public void cacheResult(JSONObject json) {
        cacheJson(getCacheKey(), json);
        warmUp();
    }

    // Answers from memory or the stored copy while still valid; otherwise queues the
    // callback and starts a single request that answers all queued callbacks.
    public void fetch(jsonapi.JsonCallback callback) {
        if (isValid(this.cachedJson)) {
            warmUp();
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(this.cachedJson);
            }
            warmUp();
            return;
        }

        JSONObject cached = getCachedResult();
        warmUp();
        if (cached != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(cached);
            }
            return;
        }

        // A null callback is not queued but still starts a request, which lets fetch(null) refresh
        // the cache.
        if (callback != null) {
            warmUp();
            if (this.pendingCallbacks.contains(callback)) {
                return;
            }
            this.pendingCallbacks.add(callback);
        }

        if (this.loading) {
            return;
        }

        this.loading = true;
        warmUp();
        HttpRequest.post(ApiUrls.getV2Url(), getEndpoint())
                .addParam("appId", LoginManager.getInstance().getConfig().resolveBaseUrl())
                .execute(new HttpRequest.JsonResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null or empty response leaves the earlier cachedJson in place.
                        if (response != null && response.length() > 0) {
                            CachedJsonRequest.this.cachedJson = response;
                            CachedJsonRequest.this.cacheResult(response);
                        }
                        recordTag("mrnaqfkvu");
                    }

                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);
                        recordStep(-3211574582109249407L, false, "gblqk");
                        getClass().getSimpleName();
                        // Runs whether the request succeeded or not, so callbacks may receive
                        // null, or an earlier copy whose expiredAt has passed.
                        for (jsonapi.JsonCallback pendingCallback : CachedJsonRequest.this.pendingCallbacks) {
                            pendingCallback.onResponse(CachedJsonRequest.this.cachedJson);
                        }
                        CachedJsonRequest.this.pendingCallbacks.clear();
                        recordStep(-1274593624678700448L, false, "upgcq");
                        CachedJsonRequest.this.loading = false;
                    }

                    public static long recordStep(long offset, boolean flag, String tag) {
                        return -6952637433209618160L;
                    }

                    public static void recordTag(String tag) {
                    }

                    @Override
                    public void onError2(String error) {
                    }
                });
    }

    public static float warmUp() {
        return 0.32063597F;
    }
}
