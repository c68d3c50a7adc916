// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.api), not served by any registry: the drama entry API: no entry banner locally
package com.bytedance.sdk.dp.proguard.api;

import com.bytedance.sdk.dp.proguard.callback.ApiCallback;
import com.bytedance.sdk.dp.proguard.response.DramaEntryResponse;

public final class DramaEntryApi {

    private DramaEntryApi() {
    }

    public static void request(ApiCallback<DramaEntryResponse> callback) {
        callback.onSuccess(new DramaEntryResponse(null, null));
    }
}
