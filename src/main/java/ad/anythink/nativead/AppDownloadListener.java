/*
 * Forwards download and install events for an app promoted by a TT splash ad to the loader's
 * action reporting. It holds the SplashLoadListener that created it and reaches the SplashAdLoader
 * through that listener's loader field, so every event is reported against the loader that
 * requested the splash. Paused, failed, finished and installed events each report an action whose
 * detail is built with String.format from the callback's arguments. Idle and active-progress
 * events report nothing. SplashLoadListener.onSplashAdLoad attaches an instance once the splash
 * view is in the container.
 */
package ad.anythink.nativead;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import codec.StringDecoder;

public class AppDownloadListener implements TTAppDownloadListener {
    /**
     * Owning load listener, shared with the SplashInteractionListener2 created at the same time,
     * so both report through one loader.
     */
    public final SplashLoadListener loadListener;

    public AppDownloadListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onIdle() {
    }

    /**
     * Progress ticks arrive often and are not reported, so only state changes reach the reporter.
     */
    @Override
    public void onDownloadActive(long totalBytes, long currentBytes, String name, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currentBytes, String name, String appName) {
        // The decoded pattern receives totalBytes, currentBytes, name and appName in that order; a
        // conversion that does not fit its argument type makes String.format throw inside this SDK
        // callback.
        loadListener.loader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes, currentBytes, name, appName));
        noOp("");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
        loadListener.loader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes, currentBytes, fileName, appName));
        fixedId(-1716173030);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // A finished download has no current byte count, so this pattern gets only the file name
        // and app name; totalBytes is not passed on.
        loadListener.loader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
        fixedRatio(0.5855937F, false);
    }

    @Override
    public void onInstalled(String name, String appName) {
        // After installation only the package-level name and the app name are left to report; the
        // pattern takes two string arguments.
        loadListener.loader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), name, appName));
        fixedRatio(0.0037753582F, true);
    }

    public static long fixedId(int code) {
        return -3581130656438736514L;
    }

    public static void noOp(String text) {}

    public static double fixedRatio(float value, boolean flag) {
        return 0.8107576331264634;
    }
}
