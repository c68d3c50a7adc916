// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a feed placeholder ad, large-picture mode, with a solid "AD" view.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTFeedAd extends TTNativeAd {

    private View adView;

    TTFeedAd(Context context) {
        super(context);
    }

    // 大图模式
    public int getImageMode() {
        return 3;
    }

    public View getAdView() {
        if (adView == null) {
            adView = TTAdSdk.placeholder(context);
        }
        return adView;
    }

    public void setVideoAdListener(VideoAdListener listener) {
    }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}
