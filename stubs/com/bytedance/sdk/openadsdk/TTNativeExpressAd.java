// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): an express (feed/banner) placeholder; render() hands over a solid "AD" view, reports show, and a tap reports a click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {

    private final Context context;
    private ExpressAdInteractionListener listener;
    private View expressView;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * This stub drops the dislike callback, so none of its methods ever fire.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        return 0;
    }

    public View getExpressAdView() {
        if (expressView == null) {
            expressView = TTAdSdk.placeholder(context);
            expressView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, 0);
                }
            });
        }
        return expressView;
    }

    public void render() {
        View view = getExpressAdView();
        TTAdSdk.post(() -> {
            if (listener != null) {
                // Success always reports a size of 0 by 0 here, whereas Pangle passes the width
                // and height it rendered.
                listener.onRenderSuccess(view, 0, 0);
                listener.onAdShow(view, 0);
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
