/*
 * Default Docker that Docker.getInstance returns before attachDocker. Most generated services are
 * inert, and only error logs reach android.util.Log. Network requests return null with an empty
 * host, monitor and report calls are dropped, and cover requests never invoke their callback.
 */
package com.bytedance.novel.docker;

import android.content.Context;
import android.util.Log;

import com.bytedance.novel.proguard.AppInfo;
import com.bytedance.novel.proguard.ApiRawResponse;
import com.bytedance.novel.proguard.BookCoverProxy;
import com.bytedance.novel.proguard.LogProxy;
import com.bytedance.novel.proguard.MonitorProxy;
import com.bytedance.novel.proguard.NetworkParams;
import com.bytedance.novel.proguard.NetworkProxy;
import com.bytedance.novel.proguard.ReportProxy;
import com.bytedance.novel.proguard.RetrofitBridge;

import org.json.JSONObject;

import com.bytedance.novel.proguard.VoidResult;

import com.bytedance.novel.proguard.ResultCallback;

import annotation.ContextTag;
import annotation.AttributeTag;

public class FakeDocker extends Docker {

    @ContextTag
    @Override
    public LogProxy generateLogger() {
        return new LogProxy() {

            @Override
            public void info(@ContextTag String tag, @AttributeTag String msg) {
            }

            @Override
            public void debug(@ContextTag String tag, @AttributeTag String msg) {
            }

            @Override
            public void error(@ContextTag String tag, @AttributeTag String msg) {
                // Only error messages reach logcat; info and debug messages are discarded.
                Log.e(tag, msg);
            }
        };
    }

    @ContextTag
    @Override
    public NetworkProxy generateNetworkProxy() {
        return new NetworkProxy() {

            @ContextTag
            @Override
            public ApiRawResponse request(@ContextTag NetworkParams networkParams) {
                // Callers receive null instead of a response and must handle a null result.
                return null;
            }

            @ContextTag
            @Override
            public RetrofitBridge createBridge(@ContextTag String url) {
                // Passes this proxy itself to the bridge along with the url.
                return new RetrofitBridge(url, this);
            }

            @ContextTag
            @Override
            public String getHost() {
                return "";
            }
        };
    }

    @ContextTag
    @Override
    public MonitorProxy generateMonitor() {
        return new MonitorProxy() {

            @Override
            public void monitor(@ContextTag String eventName, @ContextTag JSONObject params, @ContextTag JSONObject otherData) {
            }

            // A no-op, so the monitorProxy.init call in Docker.init does nothing here.
            @Override
            public void init(@ContextTag Context context) {
            }
        };
    }

    @ContextTag
    @Override
    public BookCoverProxy generateBookCoverProxy() {
        return new BookCoverProxy() {
            // The callback is never invoked, so a caller waiting on it gets neither a cover nor a
            // failure.
            @Override
            public void requestCover(@ContextTag ResultCallback<? super String, VoidResult> callback) {

            }
        };
    }

    @ContextTag
    @Override
    public ReportProxy generateReportProxy() {
        return new ReportProxy() {
            @Override
            public void reportEvent(@ContextTag String tag, @ContextTag String msg) {
            }

            @Override
            public void reportEvent(@ContextTag String eventName, @ContextTag JSONObject paramsJson) {
            }
        };
    }

    @ContextTag
    @Override
    public AppInfo generateAppInfo() {
        // Every field is empty or false except the fixed values 1, "3.0.0" and -1.
        return new AppInfo("", "", "", 1, "", "", false, false, "", "", "", "", "", "", "", "3.0.0", "", "", -1) {
            // getInfo adds nothing to the superclass result.
            @ContextTag
            @Override
            public JSONObject getInfo() {
                return super.getInfo();
            }
        };
    }
}
