// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), not served by any registry: loads feed and express placeholder ads.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {

    private final Context context;

    /**
     * Drops the ad place id, which the real SDK uses to request ads for that placement.
     */
    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
    }

    /**
     * Ignores the parameters and returns exactly one ad unless no fill is set.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        AdSettings.post(() -> {
            if (AdSettings.noFill()) {
                listener.onNoAd(20001, "no fill");
            } else {
                listener.onNativeLoad(Collections.singletonList(new NativeResponse()));
            }
        });
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        AdSettings.post(() -> {
            if (AdSettings.noFill()) {
                listener.onNoAd(20001, "no fill");
            } else {
                listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context)));
            }
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
