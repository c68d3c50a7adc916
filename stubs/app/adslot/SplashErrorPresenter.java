// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the presenter used when no splash ad is ready: it only reports the error.
package app.adslot;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import adcore.AdEventListener;
import error.AdError;

public class SplashErrorPresenter extends AdContainer {

    private final String errorMsg;
    private final int errorCode;

    public SplashErrorPresenter(Activity activity, ViewGroup container, AdSlot2 adSlot, AdEventListener listener, String errorMsg, int errorCode) {
        super(activity, container, adSlot, listener);
        this.errorMsg = errorMsg;
        this.errorCode = errorCode;
    }

    @Override
    public void show(ViewGroup parent) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdError(new AdError(errorCode, errorMsg));
                }
            }
        });
    }
}
