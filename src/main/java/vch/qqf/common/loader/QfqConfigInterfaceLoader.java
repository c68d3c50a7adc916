/*
 * Host-side config source with three fetches, each reporting through the same listener type with a
 * JSONObject.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 宿主提供的外部配置加载器
 */
public interface QfqConfigInterfaceLoader {

    /**
     * abId selects which A/B test data is fetched.
     */
    void fetchAbTestData(int abId, IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(JSONObject object);
    }
}
