// Stand-in for the novel SDK's request call (com.bytedance.novel.proguard.Call): runs one request through the docker's NetworkProxy.
package com.bytedance.novel.proguard;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Type;
import java.util.concurrent.Callable;

public class Call<T> {
    private final Callable<ApiRawResponse> request;
    private final Type type;

    public Call(Callable<ApiRawResponse> request, Type type) {
        this.request = request;
        this.type = type;
    }

    /** 同步执行 */
    public ApiResponse<T> execute() throws Exception {
        ApiRawResponse raw = request.call();
        if (raw == null) {
            return new ApiResponse<>(null, null, "no response");
        }
        T body = null;
        String error = null;
        try {
            if (raw.getBody() != null && !raw.getBody().isEmpty()) {
                body = GsonProvider.getGson().fromJson(raw.getBody(), type);
            }
        } catch (RuntimeException e) {
            error = e.toString();
        }
        if (!raw.isSuccess() && error == null) {
            error = "code=" + raw.getCode() + " " + raw.getRaw();
        }
        return new ApiResponse<>(raw, body, error);
    }

    public void a(ApiCallback<T> callback) {
        enqueue(callback);
    }

    /** 后台线程执行，结果回到主线程 */
    public void enqueue(ApiCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Schedulers.io().execute(() -> {
            try {
                ApiResponse<T> rsp = execute();
                main.post(() -> callback.onResponse(this, rsp));
            } catch (Exception e) {
                main.post(() -> callback.onFailure(this, e));
            }
        });
    }
}
