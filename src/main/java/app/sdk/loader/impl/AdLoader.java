/*
 * Implements QfqAdLoader by forwarding each call to AdLauncher's static methods. The video calls
 * wrap their callback with toResponse, so the VideoResponseCallback result reaches the
 * QfqVideoCallback as one completion flag.
 */
package app.sdk.loader.impl;

import android.app.Activity;
import android.view.ViewGroup;

import ad.reward.VideoResponseCallback;

import app.ads.launcher.AdLauncher;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Adapts QfqAdLoader onto AdLauncher; the feed uses the default native layout and sizes.
 */
public class AdLoader implements QfqAdLoader {

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback) {
        AdLauncher.loadFeedAdSimple(activity, 0, container, adCode, callback);
    }

    @Override
    public void loadVideo(Activity activity, int videoType, String adCode, QfqVideoCallback callback) {
        AdLauncher.loadAdByType(activity, videoType, adCode, toResponse(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int videoType, String adCode, String preDesc,
                                    int number, String unit, QfqVideoCallback callback) {
        AdLauncher.loadRewardDialog(activity, videoType, adCode, preDesc, number, unit, toResponse(callback));
    }

    /**
     * A skip is not a result; only onResponse reaches the callback.
     */
    private static VideoResponseCallback toResponse(final QfqVideoCallback callback) {
        // A new wrapper is made per call, so concurrent loads each keep their own callback.
        return new VideoResponseCallback() {
            @Override
            public void onVideoSkip() {
            }

            @Override
            public void onResponse(boolean isValid, String oaid) {
                // A null callback is allowed and the result is then dropped; only isValid is
                // forwarded.
                if (callback != null) {
                    callback.onVideoComplete(isValid);
                }
            }
        };
    }
}
