package analytics.sensors;

import android.app.Activity;

import lib.core.base.ads.bean.AdTracker;

import org.json.JSONObject;

public interface AdService {

    void post(String tag, String url, JSONObject params, ResponseListener listener);

    void postAsync(String tag, String url, JSONObject params, ResponseListener listener);

    void sendRequest(String tag, String url, JSONObject params, ResponseListener listener);

    void showAd(Activity activity, String type, AdErrorListener listener);

    interface ResponseListener {
        void onResponse(JSONObject obj);

        void onErrorResponse(String msg);
    }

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
}
