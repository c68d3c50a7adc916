package app.ads;

import androidx.annotation.MainThread;

public interface InterstitialAdLoader {

    /**
     * Callback for interstitial ad result.
     */
    interface InterstitialAdCallback {
        /** Ad shown */
        @MainThread
        <T> void onAdShow(T bal);
        /** Ad error */
        @MainThread
        void onError(int code, String message);
        /** User clicked ad while showing */
        @MainThread
        void onAdClicked();
    }

    /**
     * Callback for interstitial ad closed event.
     */
    interface InterstitialCloseListener {
        /** Ad has been closed */
        void onClosed();
    }

    /**
     * Load an interstitial ad.
     *
     * @param callback callback for the result
     */
    void loadInterstitialAd(InterstitialAdCallback callback);

    /**
     * Show the interstitial ad with close listener.
     *
     * @param config callback for ad closed event
     */
    void showInterstitialAd(InterstitialCloseListener config);
}
