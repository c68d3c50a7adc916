/*
 * Wraps a NativeAdListener so that an exception or error raised inside one of its callbacks stops
 * at this wrapper and the ad code that invoked the callback keeps running.
 */
package app.nativead;

import java.util.List;

import adutil.AdConfig2;

// Forwards every callback and logs anything the wrapped listener throws.
public class SafeNativeAdListener implements NativeAdListener {
    /**
     * With a null delegate, each call throws NullPointerException, which is caught and logged, so
     * every callback becomes a logged no-op.
     */
    private NativeAdListener delegate;

    public SafeNativeAdListener(NativeAdListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onADLoaded(List<NativeAdData> ads) {
        try {
            delegate.onADLoaded(ads);
        } catch (Throwable e) {
            // Catching Throwable covers Errors as well as exceptions; concatenating with "" turns
            // a null message into the text "null" instead of passing null to the log.
            AdConfig2.log("SafeNativeAdListener", "" + e.getMessage());
        }
    }

    @Override
    public void onStateChanged(adstate.AdState state) {
        try {
            delegate.onStateChanged(state);
        } catch (Throwable e) {
            AdConfig2.log("SafeNativeAdListener", "" + e.getMessage());
        }
    }

    @Override
    public void complete(NativeAdData ad) {
        try {
            delegate.complete(ad);
        } catch (Throwable e) {
            AdConfig2.log("SafeNativeAdListener", "" + e.getMessage());
        }
    }

    @Override
    public void onAdClosed(NativeAdData ad) {
        try {
            delegate.onAdClosed(ad);
        } catch (Throwable e) {
            AdConfig2.log("SafeNativeAdListener", "" + e.getMessage());
        }
    }
}
