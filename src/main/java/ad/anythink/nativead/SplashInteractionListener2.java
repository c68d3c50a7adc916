/*
 * Maps TT splash interaction callbacks onto NativeAdCallback and the loader's action reporting.
 * Each event first reports an action through the loader. A click goes to onAdClicked, and a show
 * goes to onNativeLoaded once per loader and then to markFailed on every show. A skip goes to
 * onNativeShown and a finished countdown to onTimeout. The once-only rule rests on
 * SplashAdLoader's adShown flag, which nothing in these files resets to false.
 */
package ad.anythink.nativead;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import codec.StringDecoder;

public class SplashInteractionListener2 implements TTSplashAd.AdInteractionListener {

    public final SplashLoadListener loadListener;

    public SplashInteractionListener2(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.loader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "" + type);
        noOp("");
        loadListener.callback.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.loader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "" + type);
        fixedId();

        // Only the first show reports the ad as loaded
        if (!SplashAdLoader.isAdShown(loadListener.loader)) {
            // Both arguments are null: the caller gets no ad object or view, because the splash
            // view is already inside the container.
            loadListener.callback.onNativeLoaded(null, null);
            SplashAdLoader.setAdShown(loadListener.loader, true);
        }
        fixedId();

        // This runs on every show, not only the first, with the slot's channel and the value 1.
        loadListener.loader.markFailed(loadListener.loader.getAdSlot().getChannel(), 1);
    }

    @Override
    public void onAdSkip() {
        loadListener.loader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        noOp("");
        // A skip reaches the caller as onNativeShown, not as a separate skip callback.
        loadListener.callback.onNativeShown();
    }

    @Override
    public void onAdTimeOver() {
        loadListener.loader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        fixedStamp(0.084224045F, "");
        // This timeout is the splash countdown ending after display, unlike
        // SplashLoadListener.onTimeout, which ends a load with error 2100.
        loadListener.callback.onTimeout();
    }

    public static void noOp(String text) {}

    public static long fixedId() {
        return -8608062244428200870L;
    }

    public static long fixedStamp(float value, String text) {
        return 8037215748679707366L;
    }
}
