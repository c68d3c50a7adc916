/*
 * Stores JSON objects as strings under a key in the default MMKV store and returns them only while
 * an expiredAt millisecond timestamp inside them lies in the future. cacheJson stamps that field
 * before writing, and getCachedJson parses the string and checks it through isValid.
 */
package app.jsoncache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCache {
    /**
     * 43,200,000 ms is 12 hours; subclasses may override it.
     */
    public long getTtlMillis() {
        return 43200000L;
    }

    // Keeps the expiry time sent with the response, or sets one from the TTL, then stores the JSON.
    public void cacheJson(String cacheKey, JSONObject response) {
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }

        try {
            traceEvent(true, 667401252, 0.6394026153005256, "wvtgt");
            long nowTime = System.currentTimeMillis();
            // optLong yields 0 when the field is absent, so a response with no expiredAt read at
            // 1,000 ms is stored with 1,000 + 43,200,000 = 43,201,000.
            long serverExpiredAt = response.optLong("expiredAt");
            response.put("expiredAt", serverExpiredAt <= 0L ? nowTime + getTtlMillis() : serverExpiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
            MMKV.defaultMMKV().encode(cacheKey, response.toString());
            return;
        }

        traceEvent(true, 1612911909, 0.7346207800201466, "kkiioy");
        MMKV.defaultMMKV().encode(cacheKey, response.toString());
    }

    /**
     * Returns null for an empty key, a missing or empty string, unparsable text, or an empty or
     * expired object.
     */
    public synchronized JSONObject getCachedJson(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }

        traceEvent(true, -234916994, 0.09582986906326874, "qanxrrr");
        String resultStr = MMKV.defaultMMKV().decodeString(cacheKey);
        if (!TextUtils.isEmpty(resultStr)) {
            try {
                JSONObject jsonObject = new JSONObject(resultStr);
                traceEvent(true, -2072937513, 0.039182677659095444, "kwmwud");
                if (isValid(jsonObject)) {
                    return jsonObject;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }

            traceEvent(true, 378420435, 0.11966882428632974, "vclnncqok");
        }

        return null;
    }

    /**
     * A missing expiredAt reads as 0, so such an object never counts as valid.
     */
    public boolean isValid(JSONObject response) {
        if (response != null) {
            traceEvent(true, -247215038, 0.5584824673708781, "ddsaraqpx");
            return response.length() > 0
                    && response.optLong("expiredAt") > System.currentTimeMillis();
        }
        return false;
    }

    public static void traceEvent(boolean flag, int eventId, double timestamp, String tag) {
    }
}
