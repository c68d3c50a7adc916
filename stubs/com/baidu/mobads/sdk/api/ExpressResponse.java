// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), not served by any registry: one express placeholder ad, a solid "AD" view; render() reports render success, being on screen reports exposure, a tap reports a click.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

public class ExpressResponse {

    private final View adView;
    private ExpressInteractionListener listener;

    ExpressResponse(Context context) {
        adView = AdSettings.placeholder(context);
        adView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdExposed();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
    }

    public View getExpressAdView() {
        return adView;
    }

    /**
     * Posts render success with size 0,0; the Baidu SDK renders a real creative and reports its
     * measured size.
     */
    public void render() {
        AdSettings.post(() -> {
            if (listener != null) {
                listener.onAdRenderSuccess(adView, 0, 0);
            }
        });
    }

    /**
     * Fixed "0" here, where Baidu returns the ad's price level; the bidding reports below send
     * nothing.
     */
    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }
}
