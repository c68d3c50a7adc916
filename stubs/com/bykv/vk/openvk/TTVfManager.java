// Stand-in for the Pangle "Vf" ad SDK variant (com.bykv.vk.openvk): reports its version; no extras are available.
package com.bykv.vk.openvk;

import android.os.Bundle;

public class TTVfManager {

    public String getSdkVersion() {
        return "stub";
    }

    public <T> T getExtra(Class<T> type, Bundle options) {
        return null;
    }
}
