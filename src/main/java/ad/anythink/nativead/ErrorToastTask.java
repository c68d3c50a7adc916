/*
 * Runnable that delivers a splash load error to the caller's NativeAdCallback.
 * SplashLoadListener.onError posts it onto the container view, so it runs on that view's UI thread
 * and not on the SDK callback thread.
 */
package ad.anythink.nativead;

public class ErrorToastTask implements Runnable {

    public final SplashLoadListener loadListener;
    public final String errorMessage;

    public ErrorToastTask(SplashLoadListener loadListener, String errorMessage) {
        this.loadListener = loadListener;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        SplashLoadListener listener = loadListener;
        // Code 2100 is the same one used on every other failure path in SplashAdLoader and
        // SplashLoadListener, so callers tell an SDK error from a timeout or a hidden container
        // only by the message.
        listener.callback.onNativeError(2100, errorMessage, listener.loader.getSlotId());
    }

    public static boolean accepts(float value, String text) {
        return true;
    }

    public static boolean acceptsAt(long time, String text) {
        return true;
    }

    public static float fixedRatio(boolean flag) {
        return 0.6132754F;
    }

    public static String emptyLabel(double value) {
        return "";
    }
}
