// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): resource lookup callback of the offline-resource extra.
package com.bytedance.sdk.openadsdk;

import org.json.JSONException;
import org.json.JSONObject;

public interface FindResProxy {
    JSONObject getFileJSONObject(JSONObject filesInfo, String url) throws JSONException;
}
