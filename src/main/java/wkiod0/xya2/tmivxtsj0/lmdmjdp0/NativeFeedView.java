/*
 * Wraps NativeFeedAdView so that loadAd shows the ad and setListener passes show and error events
 * on to a NativeFeedListener.
 */
package wkiod0.xya2.tmivxtsj0.lmdmjdp0;

import android.content.Context;
import android.util.AttributeSet;

import ad.reward.AbstractFeedAdListener;
import adevent.AdEvents;
import app.sdk.core.widget.NativeFeedAdView;

/**
 * 新人礼弹窗里的原生信息流广告位：在 NativeFeedAdView 上加载并转发回调。
 */
public class NativeFeedView extends NativeFeedAdView {

    public NativeFeedView(Context context) {
        super(context);
    }

    public NativeFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
        showAd();
    }

    /** 展示、错误回调转给 NativeFeedListener */
    public void setListener(AdEvents.NativeFeedListener listener) {
        // Only errors and shows are passed on; other AbstractFeedAdListener events keep its
        // defaults. Null clears the listener.
        setListener(listener == null ? null : new AbstractFeedAdListener() {
            @Override
            public void onAdError(int code, String msg) {
                listener.onError(code, msg);
            }

            @Override
            public void onAdShow() {
                // this is the anonymous adapter, not the view, because the call sits inside the
                // inner class.
                listener.onAdShow(this);
            }
        });
    }
}
