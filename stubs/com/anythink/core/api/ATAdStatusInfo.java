// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink), not served by any registry: whether an ad is loaded and ready to show.
package com.anythink.core.api;

public class ATAdStatusInfo {

    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
