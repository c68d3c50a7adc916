// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.ad), not served by any registry: loaded ads kept for content slots (none are loaded here)
package com.bytedance.sdk.dp.proguard.ad;

import java.util.HashMap;
import java.util.Map;

public final class AdCacheManager {

    private static final AdCacheManager INSTANCE = new AdCacheManager();
    private final Map<String, Integer> cache = new HashMap<>();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public String getCacheKey(AdRequestParams params) {
        return params.getKey();
    }

    public boolean hasCache(AdRequestParams params, int count) {
        Integer cached = cache.get(params.getKey());
        return cached != null && cached >= count;
    }
}
