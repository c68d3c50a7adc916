/*
 * Callbacks for native ad loading: the loaded list, state changes, and completion or closing of
 * one ad.
 */
package app.nativead;

import java.util.List;

public interface NativeAdListener {

    void onADLoaded(List<NativeAdData> ads);

    void onStateChanged(adstate.AdState state);

    void complete(NativeAdData ad);

    void onAdClosed(NativeAdData ad);
}
