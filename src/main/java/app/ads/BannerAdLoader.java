package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdLoader {
    /**
     * Banner ad result callback.
     */
    interface BannerAdCallback {
        /** Ad shown */
        @MainThread
        void onAdShow();
        /** Ad error */
        @MainThread
        void onError(int code, String message);
        /** User dismissed the ad */
        @MainThread
        void onDismiss();
        /** User clicked the ad */
        @MainThread
        void onAdClicked();

    }
    /**
     * Load a banner ad into the given container view.
     *
     * @param container the ViewGroup for the ad
     * @param callback callback for the result
     */
    void loadBannerAd(ViewGroup container, @NonNull BannerAdCallback callback);

    /**
     * Release banner ad resources.
     */
    void destroyBannerAd();

}
