/*
 * A singleton that adapts AdService's listener to the Net callbacks. It sends each POST through
 * the service returned by AdSdk.getInterstitialLoader, so threading follows that service.
 */
package api;

import org.json.JSONObject;

import analytics.sensors.AdService;

import app.ads.AdSdk;

import com.app.data.core.network.error.AdError2;

import network.Net;

/**
 * 通过 AdService 发送 POST 请求，把整个响应 JSON 交给 JsonCallback，失败交给 ErrorCallback。
 */
public class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void post(String baseUrl, String path, JSONObject params, Net.JsonCallback<JSONObject> callback, Net.ErrorCallback errorCallback) {
        // A new listener is made for each call. Either callback may be null, and its outcome is
        // then dropped.
        AdSdk.getInterstitialLoader().post(baseUrl, path, params, new AdService.ResponseListener() {
            @Override
            public void onResponse(JSONObject obj) {
                if (callback != null) {
                    callback.onResponse(obj);
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                if (errorCallback != null) {
                    // The plain error text is wrapped in an AdError2 for the error callback.
                    errorCallback.onError(new AdError2(msg));
                }
            }
        });
    }
}
