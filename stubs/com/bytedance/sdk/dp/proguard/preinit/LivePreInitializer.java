// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.preinit), not served by any registry: live warm-up before init
package com.bytedance.sdk.dp.proguard.preinit;

public final class LivePreInitializer {

    private static final LivePreInitializer INSTANCE = new LivePreInitializer();

    public static LivePreInitializer getInstance() {
        return INSTANCE;
    }

    public void preInit() {
    }
}
