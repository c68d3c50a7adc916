// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.api), not served by any registry: resolves short links (kept as they are locally)
package com.bytedance.sdk.dp.proguard.api;

import com.bytedance.sdk.dp.proguard.callback.ApiCallback;
import com.bytedance.sdk.dp.proguard.response.ShortUrlResponse;

import java.util.Collections;

public final class ShortUrlApi {

    private ShortUrlApi() {
    }

    public static void requestLongUrl(String shortUrl, ApiCallback<ShortUrlResponse> callback) {
        callback.onSuccess(new ShortUrlResponse(Collections.singletonList(new ShortUrlResponse.Item(shortUrl, shortUrl))));
    }
}
