/*
 * Singleton that sends ad request, show, click and video-show events as JSON to Home/ReportEvent
 * on the V2 URL, passing no callbacks. The public methods differ only in the action string and in
 * which fields they fill.
 */
package report;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import api.RequestManager;
import app.home.ApiUrls;

/**
 * 广告展示、点击上报：每条事件发往 V2 接口的 Home/ReportEvent，不关心应答
 */
public class AdReporter {

    private static final AdReporter INSTANCE = new AdReporter();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void report(String requestId, int adType, String platform) {
        send("request", requestId, adType, null, platform);
    }

    public void reportShow(String requestId, int adType, String ecpm, String platform) {
        send("show", requestId, adType, ecpm, platform);
    }

    public void reportClick(String requestId, int adType, String platform) {
        send("click", requestId, adType, null, platform);
    }

    /**
     * 答题页的激励视频开始播放
     */
    public void reportVideoShow(Activity activity) {
        // adType is 0 and requestId and ecpm are null; the platform field carries the activity's
        // simple class name, or null.
        send("video_show", null, 0, null, activity == null ? null : activity.getClass().getSimpleName());
    }

    private void send(String action, String requestId, int adType, String ecpm, String platform) {
        JSONObject params = new JSONObject();
        try {
            params.put("action", action);
            params.put("requestId", requestId);
            params.put("adType", adType);
            params.put("ecpm", ecpm);
            params.put("platform", platform);
        } catch (JSONException e) {
            // A JSON failure is only logged; the request is still posted with the fields set so
            // far.
            ErrorReporter.report(e);
        }
        RequestManager.getInstance().post(ApiUrls.getV2Url(), "Home/ReportEvent", params, null, null);
    }
}
