// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the splash presenter; it shows a plain placeholder ad in the container with a skip button, counts down the slot's time (3 to 5 s) and reports view ready, present, click and dismiss.
package adcore;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.adslot.AdSlot2;
import error.AdError;
import prefs.PrefsUtils;

public class SplashPresenter {

    private final Activity activity;
    private final ViewGroup container;
    private final ViewGroup bottomContainer;
    private final AdSlot2 options;
    private final PrefsUtils.AdInfo adInfo;
    private final AdEventListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView skipView;
    private int remainingSeconds;
    private boolean dismissed;

    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            remainingSeconds--;
            if (remainingSeconds > 0) {
                skipView.setText("\u8df3\u8fc7 " + remainingSeconds);
                handler.postDelayed(this, 1000);
            } else {
                dismiss();
            }
        }
    };

    public SplashPresenter(Activity activity, ViewGroup container, ViewGroup bottomContainer, AdSlot2 options, PrefsUtils.AdInfo adInfo, AdEventListener listener) {
        this.activity = activity;
        this.container = container;
        this.bottomContainer = bottomContainer;
        this.options = options;
        this.adInfo = adInfo;
        this.listener = listener;
    }

    public void start() {
        if (adInfo == null) {
            listener.onAdError(new AdError(402124, "no fill"));
            return;
        }
        remainingSeconds = Math.max(3, Math.min(5, options.getTimeout() / 1000));
        // The ad is a gray TextView reading AD, built locally with nothing loaded, whereas the
        // real SDK shows the creative served for the slot.
        TextView adView = new TextView(activity);
        adView.setText("AD");
        adView.setGravity(Gravity.CENTER);
        adView.setBackgroundColor(Color.LTGRAY);
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!dismissed) {
                    listener.onADClicked();
                    dismiss();
                }
            }
        });
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        skipView = new TextView(activity);
        skipView.setText("\u8df3\u8fc7 " + remainingSeconds);
        if (options.isSkippable()) {
            skipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        container.addView(skipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        listener.onViewReady(container);
        listener.onADPresent();
        handler.postDelayed(countdownTask, 1000);
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        handler.removeCallbacks(countdownTask);
        listener.onADDismissed();
    }
}
