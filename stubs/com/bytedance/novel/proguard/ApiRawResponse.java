// Stand-in for the novel SDK's raw HTTP answer (com.bytedance.novel.proguard.ApiRawResponse).
package com.bytedance.novel.proguard;

import java.util.Map;

public class ApiRawResponse {
    private final boolean success;
    private final int code;
    private final String body;
    private final String raw;
    private final Map<String, String> headers;

    public ApiRawResponse(boolean success, int code, String body, String raw, Map<String, String> headers) {
        this.success = success;
        this.code = code;
        this.body = body;
        this.raw = raw;
        this.headers = headers;
    }

    public boolean isSuccess() { return success; }
    public int statusCode() { return code; }
    public int getCode() { return code; }
    public String responseBody() { return body; }
    public String getBody() { return body; }
    public String getRaw() { return raw; }
    public Map<String, String> getHeaders() { return headers; }
}
