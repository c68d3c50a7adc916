// Stand-in for the Vivo ad SDK (renamed vivo classes), not served by any registry: a placeholder splash; show() hands over a solid "AD" view and reports show, then time over; a tap reports a click; stub.ads.nofill=true answers no fill.
package banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import config.BackUrlConfig;
import config.BannerError;

public class BannerAdController {

    private final Activity activity;
    private final BannerAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean released;

    public BannerAdController(Activity activity, BannerAdListener listener, BackUrlConfig config) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        handler.post(() -> {
            if (released) {
                return;
            }
            if ("true".equals(System.getProperty("stub.ads.nofill"))) {
                listener.onAdError(new BannerError(40218, "no fill"));
                return;
            }
            TextView view = new TextView(activity);
            view.setText("AD");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.GRAY);
            view.setOnClickListener(v -> listener.onAdClick());
            listener.onAdLoaded(view);
            listener.onAdShow();
            handler.post(() -> {
                if (!released) {
                    listener.onAdTimeOver();
                }
            });
        });
    }

    public int getPrice() {
        return 0;
    }

    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
    }
}
