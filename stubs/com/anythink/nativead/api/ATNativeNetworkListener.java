// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink), not served by any registry: feed ad load callbacks.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
