/*
 * Handles a skipped video by logging the callback's toString at debug level; no callback method is
 * invoked.
 */
package adcallback;

import android.util.Log;

import ad.reward.VideoResponseCallback;

/**
 * 视频广告被跳过：不发奖励，只记一笔日志
 */
public final class AdSkipHelper {

    private AdSkipHelper() {
    }

    public static void handleSkip(VideoResponseCallback callback) {
        Log.d("AdSkipHelper", "video skipped: " + callback);
    }
}
