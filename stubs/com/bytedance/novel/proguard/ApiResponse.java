// Stand-in for the novel SDK's parsed HTTP answer (com.bytedance.novel.proguard.ApiResponse).
package com.bytedance.novel.proguard;

public class ApiResponse<T> {
    private final ApiRawResponse raw;
    private final T body;
    private final String errorMessage;

    public ApiResponse(ApiRawResponse raw, T body, String errorMessage) {
        this.raw = raw;
        this.body = body;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccessful() {
        return raw != null && raw.isSuccess() && raw.getCode() >= 200 && raw.getCode() < 300;
    }

    public T body() { return body; }

    public T result() { return body; }

    public ApiRawResponse raw() { return raw; }

    public String error() { return errorMessage; }

    public String getErrorMessage() { return errorMessage; }
}
