// Stand-in for the novel SDK's network hook (com.bytedance.novel.proguard.NetworkProxy): the host's Docker does the requests.
package com.bytedance.novel.proguard;

import android.content.Context;

public abstract class NetworkProxy {
    public void init(Context context) {
    }

    public abstract ApiRawResponse request(NetworkParams networkParams);

    public abstract RetrofitBridge createBridge(String url);

    public abstract String getHost();

    /** 后台线程发请求，结果交给参数里的回调 */
    public void send(NetworkParams params) {
        new Thread(() -> {
            ApiRawResponse rsp = request(params);
            if (params.getCallback() != null) {
                params.getCallback().invoke(rsp);
            }
        }, "novel-net").start();
    }
}
