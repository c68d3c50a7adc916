// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a placeholder splash; once its view is on screen it reports show and then time-over, a tap reports a click.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {

    private final Context context;
    private AdInteractionListener listener;
    private View splashView;

    TTSplashAd(Context context) {
        this.context = context;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public View getSplashView() {
        if (splashView == null) {
            View view = TTAdSdk.placeholder(context);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, 0);
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    TTAdSdk.post(() -> {
                        if (listener != null) {
                            listener.onAdShow(v, 0);
                            // Time-over follows show in the same task, with no countdown, whereas
                            // Pangle's splash calls onAdTimeOver only when its countdown ends.
                            listener.onAdTimeOver();
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            splashView = view;
        }
        return splashView;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
