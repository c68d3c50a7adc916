/*
 * Handles the JSON response of an AdLoadTask's request. If the response holds a config object
 * whose flag is true, a counter stored in the default MMKV is compared with a maximum taken from
 * that config. When the counter has reached the maximum, or the config is missing or its flag is
 * false, result 0 goes to the task's callback. Otherwise the risk manager, the callback and the
 * current count go to RiskManager.requestDeviceCheck.
 */
package ad.loader;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import codec.StringDecoder;

import network.Net;

import ad.loader.AdLoadListener.LoadResultCallback;

/**
 * 广告请求成功回调 — 解析配置并调度安全初始化或直接完成。
 */
public class AdLoadSuccessCallback implements Net.JsonCallback<JSONObject> {

    public final AdLoadTask owner;

    public AdLoadSuccessCallback(AdLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONObject adConfig = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getLastUpdate(2774910386576512757L);
        if (adConfig != null && adConfig.optBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            int maxCount = adConfig.optInt(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            // A default of -1 means no maximum is configured; currentCount then stays -1 and is
            // passed on unchanged to requestDeviceCheck.
            int currentCount = -1;
            getRetryCount(5549822675085637686L, false, -1605593992);
            if (maxCount > -1) {
                currentCount = MMKV.defaultMMKV().decodeInt(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                // For example, a maximum of 3 with a stored count of 3 stops here, while a stored
                // count of 2 goes on and passes 2 along. With the stored default of 0, a maximum
                // of 0 always stops.
                if (currentCount >= maxCount) {
                    getStatusCode(1603524397, 0.09738821F, "");
                    if (owner.callback != null) {
                        owner.callback.onComplete(0);
                    }
                    return;
                }
            }
            RiskManager manager = owner.riskManager;
            LoadResultCallback cb = owner.callback;
            RiskManager.requestDeviceCheck(manager, cb, currentCount);
        } else {
            getStatusCode(1128750756, 0.8891765F, "");
            LoadResultCallback cb = owner.callback;
            if (cb != null) {
                cb.onComplete(0);
            }
        }
    }

    public static boolean isCacheValid() {
        return true;
    }

    public static int getRetryCount(long requestId, boolean forceRefresh, int maxRetry) {
        return -1368497370;
    }

    public static int getStatusCode(int code, float threshold, String msg) {
        return -312875970;
    }

    public static long getLastUpdate(long cacheSize) {
        return 607712805718529975L;
    }
}
