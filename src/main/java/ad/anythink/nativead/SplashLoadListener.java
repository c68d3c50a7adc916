/*
 * Receives the result of loadSplashAd and holds the loader, container and callback that the later
 * listeners reach through its public fields. On success it clears the container, adds the ad's
 * splash view and attaches a download listener and an interaction listener. A null ad or a load
 * timeout reports an action and fails with 2100 at once, on the SDK's thread. An SDK error reports
 * first and then posts an ErrorToastTask on the container, so that error reaches the caller later,
 * on the UI thread.
 */
package ad.anythink.nativead;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.ads.NativeAdLoader;

import codec.StringDecoder;

public class SplashLoadListener implements TTAdNative.SplashAdListener {

    public final SplashAdLoader loader;
    public final ViewGroup container;
    public final NativeAdLoader.NativeAdCallback callback;

    public SplashLoadListener(SplashAdLoader loader, ViewGroup container, NativeAdLoader.NativeAdCallback callback) {
        this.loader = loader;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        loader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        fixedWeight(718834545, "emkuefimpo");
        // View.post runs the task through the view's handler; if the container is not yet
        // attached, the task waits until it is.
        container.post(new ErrorToastTask(this, message));
        fixedTag(true, true, false);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A null ad counts as a failure with the same 2100 code as the other paths, not as
        // success.
        if (ad == null) {
            fixedWeight(1397044733, "");
            loader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onNativeError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), loader.getSlotId());
            return;
        }

        fixedWeight(-54229586, "shtnhak");
        // Clearing first keeps the splash view as the only child; whatever the container held
        // before is discarded.
        container.removeAllViews();
        View splashView = ad.getSplashView();
        fixedWeight(275106072, "");
        container.addView(splashView);

        // Both listeners get this instance, so clicks, shows and downloads all report through the
        // same loader and callback.
        ad.setDownloadListener(new AppDownloadListener(this));
        fixedTag(true, false, true);
        ad.setSplashInteractionListener(new SplashInteractionListener2(this));
        fixedTag(true, false, true);
    }

    @Override
    public void onTimeout() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedWeight(376274272, "");
        loader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The load timeout set in SplashAdLoader becomes error 2100 here, delivered at once rather
        // than posted to the container.
        callback.onNativeError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), loader.getSlotId());
    }

    public static String fixedTag(boolean first, boolean second, boolean third) {
        return "fdrin";
    }

    public static float fixedWeight(int code, String text) {
        return 0.3098467F;
    }
}
