// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.image), not served by any registry: image cache rules
package com.bytedance.sdk.dp.proguard.image;

public enum CachePolicy {
    NO_CACHE, NO_STORE
}
