// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.livetoken), not served by any registry: refresh of the live login token
package com.bytedance.sdk.dp.proguard.livetoken;

import com.bytedance.sdk.dp.utils.LG;

public final class LiveTokenRefresher {

    public static final LiveTokenRefresher INSTANCE = new LiveTokenRefresher();

    private LiveTokenRefresher() {
    }

    /** 本地直播服务不需要登录令牌 */
    public void refresh() {
        LG.d("LiveTokenRefresher", "refresh");
    }
}
