// Stand-in for XBridge (com.bytedance.ies.xbridge.network.model), not served by any registry: x.request parameters
package com.bytedance.ies.xbridge.network.model;

import com.bytedance.ies.xbridge.XReadableMap;

public class XRequestMethodParamModel extends com.bytedance.ies.xbridge.model.params.XBaseParamModel {

    private final String url;
    private final String method;

    private XRequestMethodParamModel(String url, String method) {
        this.url = url;
        this.method = method;
    }

    /** 缺少 url 时为 null */
    public static XRequestMethodParamModel convert(XReadableMap params) {
        String url = params.getString("url");
        if (url.isEmpty()) {
            return null;
        }
        String method = params.hasKey("method") ? params.getString("method") : "get";
        return new XRequestMethodParamModel(url, method);
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }
}
