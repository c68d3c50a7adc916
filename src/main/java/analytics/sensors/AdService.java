/*
 * Defines the ad service that ServiceLocator hands out. It has three request methods that take a
 * tag, a URL, JSON params and a ResponseListener, an ad display call that reports through
 * AdErrorListener, and getters and setters for readiness, enablement, turn, delay, ratio and
 * configuration state.
 */
package analytics.sensors;

import android.app.Activity;

import lib.core.base.ads.bean.AdTracker;

import org.json.JSONObject;

public interface AdService {

    void post(String tag, String url, JSONObject params, ResponseListener listener);

    void postAsync(String tag, String url, JSONObject params, ResponseListener listener);

    void sendRequest(String tag, String url, JSONObject params, ResponseListener listener);

    void showAd(Activity activity, String type, AdErrorListener listener);

    /**
     * Receives the parsed JSON body on success or an error message on failure; ConfigLoaderImpl
     * relies on onResponse to obtain its model.
     */
    interface ResponseListener {
        void onResponse(JSONObject obj);

        void onErrorResponse(String msg);
    }

    /**
     * onSuccess carries a point and an id for the ad that was shown.
     */
    interface AdErrorListener {
        void onError(String msg);

        void onSuccess(String point, String id);
    }

    void setCallback(ActivityRouter.ResultCallback callback);

    boolean isLoaded();

    AdTracker getTracker();

    boolean isReady();

    void setEnabled(boolean value);

    void setDelay(double value);

    void setDebug(boolean value);

    void setTurn(int value);

    double getRatio();

    /** 广告总开关：服务可用且配置未关闭广告 */
    boolean describe();

    boolean isEnabled();

    boolean isAppOpen();

    boolean isAdEnabled();

    /** 已取得广告配置 */
    boolean isConfigured();

    /** 当前广告配置，未取得为 null */
    Object getConfig();

    /** 配置中的页面模板，未取得为 null */
    ad.model.AppConfig getAppConfig();

    /** 是否联网 */
    boolean isOnline();

    boolean isAvailable();
}
