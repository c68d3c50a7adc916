// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink), not served by any registry: told when the close button of a feed ad is tapped.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info);
}
