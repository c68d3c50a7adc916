/*
 * Implements the app's AdLoaderFactory interface for the AnyThink channel, mostly by forwarding
 * each create call unchanged to one static method of app.ads2.AdLoaderFactory and returning its
 * result. Two of those create methods first write fields on the caller's AdRequest before
 * forwarding. showVideoAd is the one method with its own flow: it builds a portrait request from
 * the ad code and a device id, gets a user loader from whatever factory AdSdk has registered, and
 * turns that loader's listener events into calls on the VideoAdCallback.
 */
package ad.anythink.nativead;

import android.app.Activity;

import ad.model.AdRequest;

import app.ads.AdLoaderFactory;
import app.ads.AdCallback;
import app.ads.AdProvider;
import app.ads.AdRequestManager;
import app.ads.AdSdk;
import app.ads.BannerAdLoader;
import app.ads.ExpressAdLoader;
import app.ads.FeedAdLoader;
import app.ads.InterstitialAdLoader;
import app.ads.NativeAdLoader;
import app.ads.RewardAdLoader;
import app.ads.SplashAdLoader;
import app.ads.VideoAdCallback;
import ads.AdSdkManager;
import codec.StringDecoder;
import app.device.StringUtils2;

public class AnyThinkAdFactory implements AdLoaderFactory {

    /**
     * The delegate for each method is fixed and does not follow the method names (this one returns
     * createNativeLoader's result), so look at the target before changing a pairing.
     */
    @Override
    public InterstitialAdLoader createInterstitialLoader(AdRequest request, Activity activity) {
        return app.ads2.AdLoaderFactory.createNativeLoader(request, activity);
    }

    @Override
    public NativeAdLoader createNativeLoader(AdRequest request, Activity activity) {
        return app.ads2.AdLoaderFactory.createLoaderForSlot1(request, activity);
    }

    @Override
    public void showVideoAd(final Activity activity, String adCode, final VideoAdCallback callback) {
        // A null or empty adCode leaves code null, so the request is built with a null ad code
        // rather than an empty one.
        String code = null;
        if (!StringUtils2.isNullOrEmpty(adCode)) {
            code = adCode;
            trace("", 0.6991236549432356, "", 3560436500647689781L);
        }
        // The user id starts as a fixed decoded string and is replaced only when the SDK singleton
        // reports a non-empty device id.
        String defaultDeviceId = StringDecoder.decode(new byte[]{}, new byte[]{});
        trace("", 0.9072026713573466, "", 8279067720153644085L);
        String actualDeviceId = AdSdkManager.getInstance().getDeviceId();
        if (!StringUtils2.isNullOrEmpty(actualDeviceId)) {
            defaultDeviceId = actualDeviceId;
        }
        trace("", 0.6371847685527896, "", -7039188357881352706L);
        
        // The accepted size is always 1080 by 1920, whatever the activity's real screen size is.
        AdRequest request = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(defaultDeviceId)
                .build();

        // The loader comes from the factory registered with AdSdk, which need not be this
        // instance, so behaviour here depends on that registration.
        AdCallback loader = AdSdk.getLoaderFactory().createUserLoader(request, activity);
        trace("", 0.7609787332692199, "", -422961924768793584L);
        
        // Only the four-argument onAdError, onAdShow, onSkippedVideo and onAdClose reach the
        // VideoAdCallback; every other listener method does nothing.
        loader.loadAd(new AdCallback.AdListener() {
            @Override
            public void onAdError(int errorCode, String errorMsg, String requestId, String tag) {
                callback.onVideoError();
            }

            @Override
            public void onAdShow(String id) {
                callback.onVideoShow();
                markDouble(-1339112886, 0.8266532686333674, true, "");
            }

            @Override
            public void onSkippedVideo() {
                // Skipping and closing both end as onVideoComplete, so the caller cannot tell a
                // skipped video from a finished one.
                callback.onVideoComplete();
            }

            @Override
            public void onAdClose(String id) {
                callback.onVideoComplete();
                markBoolean("", 0.009681463F, 0.10459004737972577, -2036632784);
            }

            @Override
            public void onInstalled() {
            }

            public static boolean markBoolean(String input, float value, double scale, int extra) {
                return false;
            }

            // This two-argument error overload forwards nothing, so an error delivered this way
            // never reaches onVideoError.
            @Override
            public void onAdError(int code, String msg) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            public static void recordEvent(boolean flag, int count, float a, int b) {
            }

            @Override
            public void onDownloadFinished() {
            }

            public static double markDouble(int v1, double value, boolean flag, String input) {
                return 0.3761487794381757;
            }

            @Override
            public void onRewardVerify() {
            }
        });
        trace("", 0.3316596864132998, "", -5220695422634723415L);
    }

    @Override
    public ExpressAdLoader createExpressLoader(AdRequest request, Activity activity) {
        return app.ads2.AdLoaderFactory.createLoaderForSlot0(request, activity);
    }

    @Override
    public BannerAdLoader createBannerLoader(AdRequest request, Activity activity) {
        return app.ads2.AdLoaderFactory.createLoaderForSlot2(request, activity);
    }

    @Override
    public RewardAdLoader createRewardLoader(AdRequest request, Activity activity) {
        return app.ads2.AdLoaderFactory.createLoaderForSlot5(request, activity);
    }

    @Override
    public AdCallback createUserLoaderWithIds(AdRequest request, String channelName, String platform, Activity activity) {
        // The caller's request object is changed in place (param 1 and the error channel) before
        // it is passed on, so reusing it later carries these values.
        request.setParam(1);
        trace("", 0.7909509969121988, "", 5245721028215179590L);
        request.setErrChannel(channelName);
        return app.ads2.AdLoaderFactory.createLoaderForSlot4(request, platform, activity);
    }

    @Override
    public SplashAdLoader createSplashLoader(Activity activity, String posId, String configExtra) {
        return app.ads2.AdLoaderFactory.newBannerLoader(activity, posId, configExtra);
    }

    @Override
    public FeedAdLoader createFeedLoader(AdRequest request, Activity activity) {
        return app.ads2.AdLoaderFactory.createLoaderWithChannelName(request, activity);
    }

    @Override
    public NativeAdLoader createNativeLoaderWithId(AdRequest request, String channel, Activity activity) {
        // Like createUserLoaderWithIds, this sets param 1 on the caller's request itself before
        // delegating.
        request.setParam(1);
        trace("", 0.5097159522862568, "", -7264795088107313716L);
        return app.ads2.AdLoaderFactory.createCachedLoader(request, channel, activity);
    }

    @Override
    public BannerAdLoader createBannerLoaderAlt(AdRequest request, Activity activity) {
        return app.ads2.AdLoaderFactory.createLoaderForSlot3(request, activity);
    }

    @Override
    public AdProvider createProviderLoader(AdRequest request, Activity activity) {
        return app.ads2.AdLoaderFactory.createSlot2Loader(request, activity);
    }

    @Override
    public AdCallback createUserLoader(AdRequest request, Activity activity) {
        return app.ads2.AdLoaderFactory.createSlot4Loader(request, activity);
    }

    @Override
    public ExpressAdLoader createExpressLoaderAlt(AdRequest request, Activity activity) {
        return app.ads2.AdLoaderFactory.createFallbackLoader(request, activity);
    }

    @Override
    public AdRequestManager createRequestManager(Activity activity) {
        return app.ads2.AdLoaderFactory.newRequestManager(activity);
    }

    @Override
    public RewardAdLoader createRewardLoaderAlt(AdRequest request, Activity activity) {
        return app.ads2.AdLoaderFactory.createSwitchRewardLoader(request, activity);
    }

    /**
     * Returns the same constant for any arguments and touches no state, so the trace calls above
     * do not affect any result.
     */
    public static long trace(String input, double scale, String label, long seed) {
        return -5000656689949981533L;
    }
}
