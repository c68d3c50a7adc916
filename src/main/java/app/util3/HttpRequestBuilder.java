/*
 * Collects the method, base URL, path and JSON parameters of a request through chained setters.
 * execute then hands them to the NetworkApi service registered in ServiceManager2. Nothing is
 * checked or sent before execute is called.
 */
package app.util3;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.coins.NetworkApi;
import app.coins.ServiceManager2;

public class HttpRequestBuilder {

    private final boolean post;
    private String baseUrl;
    private String path;
    /**
     * The map is created on the first addParam; if no parameter is added, null is passed to the
     * network call.
     */
    private JSONObject params;

    /**
     * @param post 表示POST请求还是GET请求
     */
    public HttpRequestBuilder(boolean post) {
        this.post = post;
    }

    public static HttpRequestBuilder post(String baseUrl, String path) {
        return new HttpRequestBuilder(true)
                .setBaseUrl(baseUrl)
                .setPath(path);
    }

    public static HttpRequestBuilder get(String baseUrl, String path) {
        return new HttpRequestBuilder(false)
                .setBaseUrl(baseUrl)
                .setPath(path);
    }

    public static HttpRequestBuilder newPost() {
        return new HttpRequestBuilder(true);
    }

    public static HttpRequestBuilder newGet() {
        return new HttpRequestBuilder(false);
    }

    /**
     * HTTP检查,判定地址是否合法
     */
    private boolean isValidUrl() {
        // The two parts are joined without a separator, so the slash must be in one of them. A
        // null part becomes the text "null".
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public HttpRequestBuilder setBaseUrl(String url) {
        baseUrl = url;
        return this;
    }

    public HttpRequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequestBuilder addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {// ignored
        }
        return this;
    }

    /**
     * 发起请求
     */
    public <T> void execute(NetworkApi.ResultCallback<T> callback) {
        // An invalid URL returns without invoking the callback or showing anything.
        if (!isValidUrl()) {
            return;
        }
        NetworkApi networkApi = ServiceManager2.getInstance().getService(NetworkApi.class);
        if (networkApi == null) {
            AppToast.showShort("尚未配置网络服务,请联系开发人员");
            return;
        }
        // When post is true, params are sent as JSON via postJson; otherwise they go through
        // postForm.
        if (post) {
            networkApi.postJson(baseUrl, path, params, callback);
        } else {
            networkApi.postForm(baseUrl, path, params, callback);
        }
    }
}
