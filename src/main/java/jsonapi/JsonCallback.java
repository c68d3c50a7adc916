package jsonapi;

import org.json.JSONObject;

/**
 * JSON 结果回调；请求失败时收到的可能为 null
 */
public interface JsonCallback {
    void onResponse(JSONObject json);
}
