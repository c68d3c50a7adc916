// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.api), not served by any registry: the author list API: no authors are followed locally
package com.bytedance.sdk.dp.proguard.api;

import com.bytedance.sdk.dp.proguard.callback.ApiCallback;
import com.bytedance.sdk.dp.proguard.response.DramaListResponse;

import java.util.ArrayList;

public final class DramaListApi {

    private DramaListApi() {
    }

    public static void request(DramaListRequest request, ApiCallback<DramaListResponse> callback) {
        callback.onSuccess(new DramaListResponse(new ArrayList<>(), request.offset, false));
    }
}
