package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface FeedAdLoader {
    /**
     * Feed ad result callback
     */

    interface FeedAdCallback {
        /** Ad error */
        @MainThread
        void onFeedError(int code, String tag, String extra, String message);
        /** Ad show */
        @MainThread
        void onAdShow();
        /** Ad clicked */
        @MainThread
        void onAdClicked();
        @MainThread
        void onDismiss();

    }

    /**
     * Load ad
     * @param container container view
     * @param callback loading callback
     */
    void loadFeedAd(ViewGroup container, @NonNull FeedAdCallback callback);

    void destroyFeedAd();
}
