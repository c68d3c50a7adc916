package app.coins;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import adevent.AdEvents.AdCallback;
import adevent.AdEvents.AdVideoListener;
import adevent.AdEvents.BannerListener;
import adevent.AdEvents.FeedEvent;
import adevent.AdEvents.RewardEvent;
import adevent.AdEvents.SplashEvent;
import app.adevents.AdOptions;
import app.ads3.AdConfig2;
import app.ads3.RewardInfo;

/**
 * 广告统一代理对象
 */
public interface AdController extends SdkModule {
    /**
     * Redeclares SdkModule.getName; ServiceManager2.getAdService finds this service by interface
     * class.
     */
    @Override
    String getName();

    /**
     * 广告接口初始化
     * @param context
     * @param appId
     * @param rewardInfo
     */
    void initSdk(Context context, String appId, RewardEvent rewardInfo);

    /**
     * 设置广告回调监听
     * @param sdkType
     * @param adCallback
     */
    void setAdListener(AdConfig2 sdkType, BannerListener adCallback);

    /**
     * 加载广告
     * @param sdkType
     * @param shareType
     */
    void requestAd(AdConfig2 sdkType, AdVideoListener shareType);

    /**
     * 加载并显示开屏广告
     * @param sdkType
     * @param adCallback
     */

    void loadSplash(AdConfig2 sdkType, SplashEvent adCallback);

    /**
     * 加载 BANNER 广告
     * @param sdkType
     * @param bannerListener
     */
    void loadBanner(AdConfig2 sdkType, AdCallback bannerListener);

    /**
     * Native loads take an AdConfig2 plus a listener, the same shape as the documented loads
     * above.
     */
    void loadNative(AdConfig2 sdkType, AdVideoListener adNativeListener);

    /**
     * Feed loads report through FeedEvent, not through the AdVideoListener used by the other
     * native and video loads.
     */
    void loadFeed(AdConfig2 sdkType, FeedEvent adNativeListener);

    void loadVideoAd(AdConfig2 sdkType, AdVideoListener videoListener);

    /**
     * 提示广告展示
     * @param sdkType
     * @param callback
     */
    void showBanner(AdConfig2 sdkType, AdCallback callback);

    /**
     * loadDraw reports through SplashEvent, the same callback type that loadSplash uses.
     */
    void loadDraw(AdConfig2 sdkType, SplashEvent callback);

    /**
     * Interstitial and express loads share the AdVideoListener type with requestAd and
     * loadVideoAd.
     */
    void loadInterstitial(AdConfig2 sdkType, AdVideoListener callback);

    void loadExpress(AdConfig2 sdkType, AdVideoListener callback);

    /**
     * bindView takes only a View, with no AdConfig2; destroyAd takes an AdConfig2 like the load
     * calls.
     */
    void bindView(View view);
    void destroyAd(AdConfig2 sdkType);

    /**
     * 奖励视频广告
     * @param activity
     * @param key
     * @param reward
     * @param adOptions
     */
    void showReward(Activity activity, String key, RewardInfo reward,
                    AdOptions adOptions);
}
