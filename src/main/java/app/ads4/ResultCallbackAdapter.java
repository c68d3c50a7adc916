/*
 * Bridges a StateCallback to a BaseSplashActivity: status text goes to AdUtils, and each result
 * reaches the activity together with the flag fixed at construction.
 */
package app.ads4;

import ad.request.AdUtils;
import ad.request.StateCallback;

import app.host.main.ui.base.BaseSplashActivity;

/** 结果回调转发（附带一个标志位） */
public final class ResultCallbackAdapter implements StateCallback {
    public final boolean flag;
    public final BaseSplashActivity target;

    public ResultCallbackAdapter(BaseSplashActivity target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void onStatus(String message) {
        // Status messages go to AdUtils, not to target.
        AdUtils.notifyListener(this, message);
    }

    @Override
    public final void onResult(boolean result) {
        // For example, with flag true, onResult(false) calls target.onSplashStatus(true, false).
        target.onSplashStatus(flag, result);
    }
}
