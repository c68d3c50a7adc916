/*
 * Eager singleton that posts device info to the V2 risk-check endpoint, serialising it with Gson
 * and re-parsing the result into an org.json object.
 */
package adrequest;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import ad.model.DeviceInfo;
import api.RequestManager;
import app.home.ApiUrls;
import network.Net;

/**
 * 设备风控请求：把采集到的设备信息发往风控接口，整个应答交给 callback，失败交给 errorCallback。
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(DeviceInfo deviceInfo, Net.JsonCallback<JSONObject> callback, Net.ErrorCallback errorCallback) {
        JSONObject params;
        try {
            // Gson output is re-parsed so the request layer gets a JSONObject. If parsing fails,
            // the request still goes out with an empty body instead of aborting.
            params = new JSONObject(new Gson().toJson(deviceInfo));
        } catch (JSONException e) {
            params = new JSONObject();
        }
        RequestManager.getInstance().post(ApiUrls.getV2Url(), "Risk/DeviceCheck", params, callback, errorCallback);
    }
}
