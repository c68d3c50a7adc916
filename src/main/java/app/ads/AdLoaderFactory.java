package app.ads;

import android.app.Activity;

import ad.model.AdRequest;

public interface AdLoaderFactory {

    /**
     * Create a SplashAdLoader instance for splash ad loading.
     *
     * @param activity the Activity context
     * @param customData custom data string
     * @param tag ad slot identifier
     * @return a SplashAdLoader that can load and show splash ads
     */
    SplashAdLoader createSplashLoader(Activity activity, String customData, String tag);

    /**
     * Create an AdCallback instance.
     *
     * @param context the ad request
     * @param appToken token string
     * @param adList additional string value
     * @param defaultAppAuth the Activity context
     * @return an AdCallback
     */
    AdCallback createUserLoaderWithIds(AdRequest context,
                                        String appToken, String adList, Activity defaultAppAuth);
    /**
     * Create a BannerAdLoader instance for banner ad loading.
     *
     * @param params the AdRequest
     * @param activity the Activity context
     * @return a BannerAdLoader that can load banner ads
     */
    BannerAdLoader createBannerLoader(AdRequest params, Activity activity);

    /**
     * Create a FeedAdLoader instance for feed ad loading.
     *
     * @param params the AdRequest
     * @param activity the Activity context
     * @return a FeedAdLoader that can load feed ads
     */
    FeedAdLoader createFeedLoader(AdRequest params, Activity activity);

    ExpressAdLoader createExpressLoader(AdRequest params, Activity activity);

    ExpressAdLoader createExpressLoaderAlt(AdRequest params, Activity activity);

    NativeAdLoader createNativeLoader(AdRequest params, Activity activity);

    NativeAdLoader createNativeLoaderWithId(AdRequest params, String empty, Activity activity);

    /**
     * Create a RewardAdLoader instance for reward video ad loading.
     *
     * @param params the AdRequest
     * @param activity the Activity context
     * @return a RewardAdLoader that can load and show reward video ads
     */
    RewardAdLoader createRewardLoader(AdRequest params, Activity activity);

    /**
     * 创建插屏广告加载器
     * @param params    广告请求参数
     * @param activity  上下文Activity
     * @return 插屏广告加载器
     */
    InterstitialAdLoader createInterstitialLoader(AdRequest params, Activity activity);

    AdProvider createProviderLoader(AdRequest params, Activity activity);

    BannerAdLoader createBannerLoaderAlt(AdRequest params, Activity activity);

    RewardAdLoader createRewardLoaderAlt(AdRequest params, Activity activity);

    void showVideoAd(Activity activity, String tag, VideoAdCallback callback);

    /**
     * Create an AdRequestManager instance for ad request management.
     *
     * @param activity the Activity context
     * @return an AdRequestManager that can manage ad requests
     */
    AdRequestManager createRequestManager(Activity activity);

    /**
     * Create an AdCallback instance.
     *
     * @param context the ad request
     * @param defaultAppAuth the Activity context
     * @return an AdCallback
     */
    AdCallback createUserLoader(AdRequest context,
                                 Activity defaultAppAuth);
}
