// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.support), not served by any registry: the parameters for the content API
package com.bytedance.sdk.dp.proguard.support;

import com.bytedance.sdk.dp.DPApiScene;
import com.bytedance.sdk.dp.utils.InnerManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiParamsProvider {

    private static final ApiParamsProvider INSTANCE = new ApiParamsProvider();

    public static ApiParamsProvider getInstance() {
        return INSTANCE;
    }

    public String getApiParams(DPApiScene scene) {
        JSONObject json = new JSONObject();
        try {
            json.put("scene", scene.name());
            if (InnerManager.getContext() != null) {
                json.put("package", InnerManager.getContext().getPackageName());
            }
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
