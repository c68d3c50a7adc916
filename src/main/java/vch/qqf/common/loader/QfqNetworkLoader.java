/*
 * Declares the network hook the host supplies: GET and POST calls that send a JSON body to a path
 * and answer later through a callback with a JSON response or an error string.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 宿主提供的网络请求：url 为服务地址（null 用默认地址），path 为接口路径
 */
public interface QfqNetworkLoader {

    void getQfqDataWithPath(String url, String path, JSONObject json, QfqNetworkCallback callback);

    void postQfqDataWithPath(String url, String path, JSONObject json, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
