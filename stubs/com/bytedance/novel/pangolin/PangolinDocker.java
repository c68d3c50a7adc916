// Stand-in for the novel SDK's host docker (com.bytedance.novel.pangolin.PangolinDocker): the host's NovelConfig as app info, Android Log, plain HTTP.
package com.bytedance.novel.pangolin;

import android.net.Uri;
import android.util.Log;

import com.bytedance.novel.channel.JSDocker;
import com.bytedance.novel.proguard.Account;
import com.bytedance.novel.proguard.ApiRawResponse;
import com.bytedance.novel.proguard.AppInfo;
import com.bytedance.novel.proguard.BookCoverProxy;
import com.bytedance.novel.proguard.LogProxy;
import com.bytedance.novel.proguard.MonitorProxy;
import com.bytedance.novel.proguard.NetworkParams;
import com.bytedance.novel.proguard.NetworkProxy;
import com.bytedance.novel.proguard.ReportProxy;
import com.bytedance.novel.proguard.ResultCallback;
import com.bytedance.novel.proguard.RetrofitBridge;
import com.bytedance.novel.proguard.VoidResult;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class PangolinDocker extends JSDocker {
    private final NovelConfig config;
    private final Account account = new Account();

    public PangolinDocker(NovelConfig config) {
        this.config = config;
    }

    public NovelConfig getConfig() {
        return config;
    }

    @Override
    public Account getAccount() {
        return account;
    }

    @Override
    public LogProxy generateLogger() {
        return new LogProxy() {
            @Override
            public void debug(String tag, String msg) {
                Log.d(tag, String.valueOf(msg));
            }

            @Override
            public void info(String tag, String msg) {
                Log.i(tag, String.valueOf(msg));
            }

            @Override
            public void error(String tag, String msg) {
                Log.e(tag, String.valueOf(msg));
            }
        };
    }

    @Override
    public NetworkProxy generateNetworkProxy() {
        return new NetworkProxy() {
            @Override
            public ApiRawResponse request(NetworkParams params) {
                return httpRequest(params);
            }

            @Override
            public RetrofitBridge createBridge(String url) {
                return new RetrofitBridge(url, this);
            }

            @Override
            public String getHost() {
                return Uri.parse(com.bytedance.novel.channel.NovelChannelKtKt.NOVEL_CHANNEL_PAGE).getHost();
            }
        };
    }

    /** 按参数发一次 HTTP 请求；失败时返回 success=false 的结果 */
    static ApiRawResponse httpRequest(NetworkParams params) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(params.getUrl()).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestMethod(params.getMethod());
            if (params.getHeaders() != null) {
                for (Map.Entry<String, String> e : params.getHeaders().entrySet()) {
                    conn.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            if (params.getContentType() != null) {
                conn.setRequestProperty("Content-Type", params.getContentType());
            }
            if ("POST".equalsIgnoreCase(params.getMethod()) && params.getData() != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(params.getData().getBytes("UTF-8"));
                }
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                in.close();
            }
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, java.util.List<String>> e : conn.getHeaderFields().entrySet()) {
                if (e.getKey() != null && !e.getValue().isEmpty()) {
                    headers.put(e.getKey(), e.getValue().get(0));
                }
            }
            String body = buf.toString("UTF-8");
            return new ApiRawResponse(code >= 200 && code < 300, code, body, body, headers);
        } catch (Exception e) {
            Log.e("NovelSdk.PangolinDocker", "request " + params.getUrl() + " " + e);
            return new ApiRawResponse(false, -1, "", "", new HashMap<>());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    public MonitorProxy generateMonitor() {
        return new MonitorProxy() {
            @Override
            public void monitor(String event, JSONObject para, JSONObject metric) {
                Log.d("NovelSdk.Monitor", event + " " + para);
            }
        };
    }

    @Override
    public BookCoverProxy generateBookCoverProxy() {
        return new BookCoverProxy() {
            @Override
            public void requestCover(ResultCallback<? super String, VoidResult> callback) {
            }
        };
    }

    @Override
    public ReportProxy generateReportProxy() {
        return new ReportProxy() {
            @Override
            public void reportEvent(String eventName, JSONObject params) {
                Log.d("NovelSdk.Report", eventName + " " + params);
            }

            @Override
            public void reportEvent(String eventName, String params) {
                Log.d("NovelSdk.Report", eventName + " " + params);
            }
        };
    }

    @Override
    public AppInfo generateAppInfo() {
        return new AppInfo(config.appName, config.appVersionName, config.channel, config.appVersionCode,
                config.appId, "", false, true, config.preAdCodeId, config.midAdCodeId, config.endAdCodeId,
                config.excitingAdCodeId, config.bannerAdCodeId, config.interstitialCodeId, "", "3.0.0", "", "", 0);
    }
}
