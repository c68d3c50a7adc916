// Stand-in for XBridge (com.bytedance.ies.xbridge.base.runtime.depend), not served by any registry: the host's bridge dependencies; none are set here
package com.bytedance.ies.xbridge.base.runtime.depend;

public class HostDependProvider {

    private static HostDependProvider sInstance;
    private IHostOpenDepend openDepend;

    public static HostDependProvider instance() {
        return sInstance;
    }

    public IHostOpenDepend openDepend() {
        return openDepend;
    }
}
