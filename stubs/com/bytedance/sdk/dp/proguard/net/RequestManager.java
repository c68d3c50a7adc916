// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.net), not served by any registry: feed requests: answered with local placeholder items
package com.bytedance.sdk.dp.proguard.net;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.proguard.callback.ApiCallback;
import com.bytedance.sdk.dp.proguard.model.AuthorData;
import com.bytedance.sdk.dp.proguard.model.AuthorInfo;
import com.bytedance.sdk.dp.proguard.request.RequestBuilder;
import com.bytedance.sdk.dp.proguard.response.FeedResponse;

import java.util.ArrayList;
import java.util.List;

public final class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int requestCount;

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void request(final ApiCallback<FeedResponse> callback, RequestBuilder builder, Object extra) {
        final String requestId = builder.getScene() + "_" + (++requestCount);
        final List<AuthorData> items = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            long id = requestCount * 100L + i;
            items.add(new AuthorData(id, "直播 " + id, new AuthorInfo(String.valueOf(id), "主播 " + id), true));
        }
        main.post(() -> callback.onSuccess(new FeedResponse(requestId, items)));
    }
}
