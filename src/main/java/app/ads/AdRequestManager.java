/*
 * Per-tag ad request contract: request methods take a tag and report success, or an error code and
 * message, through AdRequestCallback, while the is* queries and cancelRequest take the same tag.
 */
package app.ads;

import ad.model.EcpmResult;

public interface AdRequestManager {
    interface AdRequestCallback {
        void onSuccess();
        void onError(int code, String message);
    }
    /**
     * Each request method returns an AdRequestManager, so calls can be written as a chain.
     */
    AdRequestManager requestRewardAd(String tag, AdRequestCallback callback);
    AdRequestManager requestSplashAd(String tag, AdRequestCallback callback);

    AdRequestManager requestBannerAd(String tag, AdRequestCallback callback);
    AdRequestManager requestFeedAd(String tag, AdRequestCallback callback);

    AdRequestManager requestExpressAd(String tag, AdRequestCallback callback);

    AdRequestManager requestNativeAd(String tag, AdRequestCallback callback);

    AdRequestManager requestInterstitialAd(String tag, AdRequestCallback callback);


    /**
     * Looks up an EcpmResult by an int together with a tag.
     */
    EcpmResult getRequest(int i, String tag);


    boolean isRequestExpired(String tag);

    boolean isRequestAllowed(String tag);

    boolean isRequestPending(String tag);
    boolean isRequestDone(String tag);

    boolean isRequestFailed(String tag);

    boolean isRequestCached(String tag);

    /**
     * 取消请求
     */
    boolean cancelRequest(String tag);

}
