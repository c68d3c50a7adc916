/*
 * Adapts an express-ad callback onto a ForwardingAdListenerBase held in a final field. Click, show
 * and error events are passed on unchanged, with the error's code and message kept. Each event is
 * dropped silently when the constructor received null.
 */
package ad.reward;

import app.ads.ExpressAdLoader;

/**
 * 将回调转发到 ForwardingAdListenerBase。
 */
public class AdListenerForwarder implements ExpressAdLoader.ExpressAdCallback {

    private final ForwardingAdListenerBase delegate;

    /**
     * A null forwarder is accepted here and turns every callback into a no-op.
     */
    public AdListenerForwarder(ForwardingAdListenerBase forwarder) {
        this.delegate = forwarder;
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            delegate.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            delegate.onAdShow();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (delegate != null) {
            delegate.onError(code, msg);
        }
    }

    public static int showCode(int value, boolean flag) {
        return -855665920;
    }

    public static boolean isErrorHandled(long value) {
        return false;
    }

    public static void prepare(long first, double second, long third) {}
}
