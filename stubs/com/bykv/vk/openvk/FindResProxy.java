// Stand-in for the Pangle "Vf" ad SDK variant (com.bykv.vk.openvk): resource lookup callback of the offline-resource extra.
package com.bykv.vk.openvk;

import org.json.JSONException;
import org.json.JSONObject;

public interface FindResProxy {
    JSONObject getFileJSONObject(JSONObject filesInfo, String url) throws JSONException;
}
