// Stand-in for the novel SDK's default web UI hook (com.bytedance.novel.channel.WebUIProxyImpl): common params from the host app info.
package com.bytedance.novel.channel;

import android.content.Context;
import com.bytedance.novel.docker.Docker;
import com.bytedance.novel.proguard.AppInfo;
import java.util.HashMap;
import java.util.Map;

public class WebUIProxyImpl extends WebUIProxy {
    private final Context context;

    public WebUIProxyImpl(Context context) {
        this.context = context;
    }

    @Override
    public Map<String, String> getCommonParams() {
        Map<String, String> params = new HashMap<>();
        AppInfo info = Docker.getInstance().getAppInfo();
        if (info != null) {
            params.put("aid", info.getHostAid());
            params.put("app_name", String.valueOf(info.getAppName()));
            params.put("version_code", String.valueOf(info.getAppVersionCode()));
            params.put("novel_version", String.valueOf(info.getNovelVersion()));
        }
        params.put("package", context == null ? "" : context.getPackageName());
        return params;
    }
}
