// Stand-in for the Vivo ad SDK (renamed vivo classes), not served by any registry: a placeholder reward video; load() reports ready, show() reports show, reward and close in that order; stub.ads.nofill=true answers no fill.
package vivo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import params.BackUrlConfig;
import params.BackUrlError;

public class VivoRewardAdImpl {

    private final VivoRewardListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public VivoRewardAdImpl(Activity activity, BackUrlConfig config, VivoRewardListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            if ("true".equals(System.getProperty("stub.ads.nofill"))) {
                listener.onAdError(new BackUrlError(40218, "no fill"));
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public void show(Activity activity) {
        if (!ready) {
            listener.onAdError(new BackUrlError(40219, "not ready"));
            return;
        }
        ready = false;
        handler.post(() -> {
            listener.onAdShow();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }

    public int getPrice() {
        return 0;
    }
}
