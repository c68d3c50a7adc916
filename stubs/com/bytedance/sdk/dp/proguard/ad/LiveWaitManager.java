// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.ad), not served by any registry: waiting for the live plugin before a live card request
package com.bytedance.sdk.dp.proguard.ad;

public final class LiveWaitManager {

    private static final LiveWaitManager INSTANCE = new LiveWaitManager();
    private long waitStart = -1;

    public static LiveWaitManager getInstance() {
        return INSTANCE;
    }

    public void startWait(long time) {
        waitStart = time;
    }

    public boolean isWaiting() {
        return waitStart > 0;
    }

    public void clearWait() {
        waitStart = -1;
    }
}
