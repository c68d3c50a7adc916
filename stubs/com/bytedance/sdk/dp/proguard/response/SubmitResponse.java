// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.response), not served by any registry: the answer to a history upload
package com.bytedance.sdk.dp.proguard.response;

public class SubmitResponse {

    private final int count;

    public SubmitResponse(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
