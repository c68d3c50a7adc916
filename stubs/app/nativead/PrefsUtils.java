// Stand-in for the Vivo ad SDK (renamed vivo classes), not served by any registry: the native ad loader; load() answers on the main thread with one placeholder ad, or no fill when -Dstub.ads.nofill=true.
package app.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import adfactory.AdFactory;
import adstate.AdState;

public class PrefsUtils extends NativeAdProvider {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public PrefsUtils(Context context, AdFactory adFactory, NativeAdListener listener) {
        super(context, adFactory, listener);
    }

    @Override
    public void load() {
        handler.post(() -> {
            if ("true".equals(System.getProperty("stub.ads.nofill"))) {
                listener.onStateChanged(new AdState(40218, "no fill"));
                return;
            }
            listener.onADLoaded(Collections.singletonList(new NativeAdData(placementId)));
        });
    }
}
