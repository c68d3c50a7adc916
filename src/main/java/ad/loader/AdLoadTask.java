/*
 * Runnable that performs one ad load. It collects device risk data through the RiskManager, then
 * sends that data with AdManager.loadAd along with a success handler and a failure handler, both
 * holding this task. Those handlers read the task's public riskManager and callback fields to
 * finish the flow, so the fields are final and set once in the constructor.
 */
package ad.loader;

import android.content.Context;

import org.json.JSONObject;

import ad.model.DeviceInfo;

import adrequest.AdManager;

import network.Net;

import ad.loader.AdLoadListener.LoadResultCallback;

/**
 * 广告加载异步任务 — 收集设备信息后发送广告请求。
 */
public class AdLoadTask implements Runnable {

    public final RiskManager riskManager;
    public final Context context;
    /**
     * The final result target; both handlers test it for null before reporting result 0.
     */
    public final LoadResultCallback callback;

    public AdLoadTask(RiskManager manager, Context context, LoadResultCallback callback) {
        this.riskManager = manager;
        this.context = context;
        this.callback = callback;
    }

    public static String getPlacementId() {
        return "";
    }

    @Override
    public void run() {
        // 采集本地设备风控数据
        DeviceInfo deviceInfo = riskManager.collectRiskInfo(context);
        isLoadable(0.17983806F, 0.4031422F, 0.2714540504667651, -3454311156076732259L);

        // 发起广告请求，携带成功/失败回调
        AdLoadSuccessCallback successCb = new AdLoadSuccessCallback(this);
        AdLoadFailureCallback failureCb = new AdLoadFailureCallback(this);

        Net.JsonCallback<JSONObject> jsonCb = successCb;
        Net.ErrorCallback errCb = failureCb;
        AdManager.getInstance().loadAd(deviceInfo, jsonCb, errCb);
        getPriority(0.81776386F, 3745068859752190995L, 0.971728028346585, "");
    }

    public static boolean isLoadable(float score, float limit, double threshold, long hash) {
        return true;
    }

    public static long getCacheTime(float ttl, String key, boolean persist) {
        return 5036208894320961234L;
    }

    public static float getPriority(float score, long id, double decay, String tag) {
        return 0.38406885F;
    }

    public static void prepareLoad(float validityMs, boolean skipCheck) {}
}
