/*
 * Implements AdService mostly as an HTTP client. All three request methods go through request,
 * which fixes the URL on the caller's thread, does the blocking exchange on a shared pool thread
 * and hands the outcome to the main looper. The rest are flag setters and getters, or availability
 * checks based on the config model from AdSdkManager. showAd never shows an ad; it reports failure
 * at once.
 */
package analytics.sensors;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ad.model.AdConfig2;
import ad.model.AppConfig;
import ads.AdSdkManager;

import app.home.ApiUrls;

import lib.core.base.ads.bean.AdTracker;

/**
 * 网络请求实现：HttpURLConnection 发送 JSON，后台线程请求，主线程回调。
 * 地址为 baseUrl + path（baseUrl 为空时用 V2 地址）；系统属性 app.backend 非空时替换地址的协议与主机。
 */
public class RewardController implements AdService {

    /**
     * A cached pool has no upper bound on threads. Each request that runs at the same time as
     * others gets its own thread, and idle threads are reused.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whichever pool thread
     * finished the request.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Starts as true. isReady, isEnabled and describe all read it.
     */
    private boolean enabled = true;
    private boolean debug;
    private int turn;
    /**
     * Written by setDelay and returned unchanged by getRatio.
     */
    private double delay;
    private ActivityRouter.ResultCallback callback;

    // POST，参数为 JSON 请求体
    @Override
    public void post(String tag, String url, JSONObject params, ResponseListener listener) {
        // The interface's tag argument is used as the base URL and url as the path, which is how
        // RequestManager passes them.
        request(true, tag, url, params, listener);
    }

    @Override
    public void postAsync(String tag, String url, JSONObject params, ResponseListener listener) {
        // Behaves exactly like post, because every request here is already asynchronous.
        request(true, tag, url, params, listener);
    }

    // GET，参数拼在查询串上
    @Override
    public void sendRequest(String tag, String url, JSONObject params, ResponseListener listener) {
        request(false, tag, url, params, listener);
    }

    /**
     * The URL is resolved before the task is queued, so app.backend is read when the call is made,
     * not when a pool thread picks the task up.
     */
    private void request(boolean post, String baseUrl, String path, JSONObject params, ResponseListener listener) {
        final String url = resolveUrl(baseUrl, path);
        EXECUTOR.execute(() -> {
            JSONObject response = null;
            String error;
            try {
                response = execute(post, url, params);
                error = null;
            } catch (Exception e) {
                // Some exceptions have no message; toString still gives at least the class name,
                // so error is never null after a failure.
                error = TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage();
            }
            // With no listener the request still runs, and its result is dropped.
            if (listener == null) {
                return;
            }
            // These final copies are needed because the lambda below cannot capture the reassigned
            // locals.
            final JSONObject result = response;
            final String message = error;
            MAIN_HANDLER.post(() -> {
                // A non-null message means failure. Otherwise result is the parsed body, which is
                // never null because execute either returns an object or throws.
                if (message != null) {
                    listener.onErrorResponse(message);
                } else {
                    listener.onResponse(result);
                }
            });
        });
    }

    /**
     * 拼接地址；设置了 app.backend 时把协议与主机换成它。
     */
    static String resolveUrl(String baseUrl, String path) {
        // A null baseUrl falls back to the V2 host, and a null path adds nothing. An empty baseUrl
        // is not replaced.
        String url = (baseUrl == null ? ApiUrls.getV2Url() : baseUrl) + (path == null ? "" : path);
        String backend = System.getProperty("app.backend");
        if (!TextUtils.isEmpty(backend)) {
            int scheme = url.indexOf("://");
            // With no scheme, the search starts at index 0, so the first slash anywhere begins the
            // path.
            int start = url.indexOf('/', scheme < 0 ? 0 : scheme + 3);
            // If nothing after the host starts with a slash, only "/" is kept and any text after
            // the host is dropped.
            String rest = start < 0 ? "/" : url.substring(start);
            url = (backend.endsWith("/") ? backend.substring(0, backend.length() - 1) : backend) + rest;
        }
        return url;
    }

    private static JSONObject execute(boolean post, String url, JSONObject params) throws Exception {
        // Only GET puts params in the query; POST sends them as the body. Null or empty params add
        // no '?'.
        if (!post && params != null && params.length() > 0) {
            // Uses '&' when the URL already has a query string. For example, params a=1 and b="x
            // y" become "?a=1&b=x+y", with keys in the order keys() yields them.
            StringBuilder query = new StringBuilder(url.contains("?") ? "&" : "?");
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                query.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(params.opt(key)), "UTF-8"));
                if (keys.hasNext()) {
                    query.append('&');
                }
            }
            url += query;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Allows 10 seconds to connect and 15 to read. A timeout throws, and request reports
            // it as the error message.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Accept", "application/json");
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // Null params still send an empty JSON object.
                byte[] body = (params == null ? "{}" : params.toString()).getBytes(StandardCharsets.UTF_8);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            // Any status outside 200–299 fails without reading the error body; a 404, for example,
            // becomes "HTTP 404".
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new java.io.IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                // The body must be a JSON object. An array, empty text or non-JSON text throws,
                // and the caller gets that as an error.
                return new JSONObject(new String(buffer.toByteArray(), StandardCharsets.UTF_8));
            }
        } finally {
            // Runs on both success and failure, so no connection stays open.
            connection.disconnect();
        }
    }

    // 本类只负责网络请求，不展示广告
    @Override
    public void showAd(Activity activity, String type, AdErrorListener listener) {
        // Hands the requested type back as the error, so callers go straight to their failure
        // path.
        if (listener != null) {
            listener.onError(type);
        }
    }

    @Override
    public void setCallback(ActivityRouter.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public AdTracker getTracker() {
        return null;
    }

    @Override
    public boolean isReady() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean value) {
        enabled = value;
    }

    @Override
    public void setDelay(double value) {
        delay = value;
    }

    @Override
    public void setDebug(boolean value) {
        debug = value;
    }

    @Override
    public void setTurn(int value) {
        turn = value;
    }

    @Override
    public double getRatio() {
        return delay;
    }

    @Override
    public boolean describe() {
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
        // True only while enabled is set and either no config model is loaded yet or its off value
        // is 0. An off value of 1, for example, gives false.
        return enabled && (model == null || model.getOff() == 0);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isAppOpen() {
        return describe();
    }

    @Override
    public boolean isAdEnabled() {
        return describe();
    }

    @Override
    public boolean isConfigured() {
        return AdSdkManager.getInstance().getConfigModel() != null;
    }

    @Override
    public Object getConfig() {
        return AdSdkManager.getInstance().getConfigModel();
    }

    @Override
    public AppConfig getAppConfig() {
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
        // Returns null rather than throwing while no config model is loaded.
        return model != null ? model.getTemplate() : null;
    }

    @Override
    public boolean isOnline() {
        // Returns false when there is no context, no ConnectivityManager or no active network.
        Context context = AdSdkManager.getInstance().getContext();
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public boolean isAvailable() {
        // describe already requires enabled, so this gives the same result as describe.
        return isReady() && describe();
    }
}
