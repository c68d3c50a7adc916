/*
 * Loads and shows GroMore full-screen interstitial ads through an AdLoader2 built from the slot's
 * channel, type 3 and ad id. onConfigLoaded hands the adapter and a result listener to
 * adLoader.load. loadBannerAd hands the adapter and a display callback to adLoader.enqueue. Both
 * wait for GMMediationAdSdk to report its config loaded, using a one-shot config callback if
 * needed. load, notifySuccess and notifyError are this adapter's AdLoader2.AdProvider hooks.
 * notifySuccess attaches a listener that fills the shared eventBuilder, reports shows and clicks
 * to AdReporter, and destroys the ad when it closes.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import app.ads.AdConfigListener;
import app.ads.BannerAdLoader;
import app.ads.callback.AdResultListener;
import codec.StringDecoder;
import ads.AdSdkManager;
import report.AdReporter;
import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.EventReport;
import app.ads2.BaiduAdSlotHelper;
import app.device.StringUtils2;

/**
 * GroMore 插屏广告适配器
 */
public class GroMoreInterstitialAdapter extends BaseAdAdapter implements BannerAdLoader, AdConfigListener, AdLoader2.AdProvider<GMInterstitialFullAd, BannerAdLoader.BannerAdCallback> {

    /**
     * Loader keyed by channel, type 3 and ad id; it receives this adapter from both onConfigLoaded
     * and loadBannerAd.
     */
    private AdLoader2 adLoader;

    public GroMoreInterstitialAdapter(AdRequest adRequest, AdInfo2 info2, Activity activity) {
        super(adRequest, info2, activity, false);
        trace(-681973577, 0.7819642183488064, false, "");
        // Event type 3 matches the type given to AdLoader2; the show listener later adds platform,
        // code id and ecpm to this builder.
        this.eventBuilder = EventReport.create(adRequest, 3, getAdSlot());
        String providerType = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        trace(1944100563, 0.7326827192258669, false, "");
        // A null ad id becomes an empty string, so the loader key is never null.
        String cacheKey = adId != null ? adId : "";
        this.adLoader = new AdLoader2<>(providerType, 3, cacheKey);
    }

    /**
     * Builds a new slot on every load call. The Baidu option depends on the event type, and the
     * GDT option uses the SDK's default builder. It also sets a 600x600 image size, volume 0.5,
     * orientation 1, bid notification, and the device id as user id.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        EventReport report = eventBuilder;
        trace(-1325108441, 0.647991315140713, true, "");
        GMAdSlotInterstitialFull.Builder mediaBuilder = builder
                .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildSlotOption(report.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5F);
        trace(-1047111039, 0.18599054262997794, false, "");
        GMAdSlotInterstitialFull.Builder userBuilder = mediaBuilder
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId());
        trace(993251455, 0.9339014373478356, true, "");
        // Download type is 0 only when the config's pop-confirm value is exactly 0; any other
        // value, such as 2, gives 1.
        userBuilder.setDownloadType(AdSdkManager.getInstance().getConfigModel().getAdPopConfirm() == 0
                ? 0 : 1);
        return userBuilder.build();
    }

    /**
     * The listener captures this ad and callback; callback may be null, so every use of it is
     * guarded.
     */
    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd ad, BannerAdLoader.BannerAdCallback callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                probe(false, "");
                // getShowEcpm may return null, and then platform, request id and ecpm all stay
                // null for the reports below.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String platform = null;
                String requestId;
                String ecpm;
                if (ecpmInfo != null) {
                    platform = StringUtils2.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id go into eventBuilder only when a non-empty channel was
                    // resolved, while ecpm is set whenever ecpm info exists.
                    if (!StringUtils2.isNullOrEmpty(platform)) {
                        marker(655074927, "");
                        eventBuilder.platform(platform)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    tag(false, 0.98207253F, 0.0051579475F, "");
                    eventBuilder.ecpm(ecpm);
                } else {
                    ecpm = null;
                    requestId = null;
                }

                // The same resolved id goes to both AdReporter.reportShow and reportEvent, so the
                // two reports for one show share an id.
                String adId = resolveRequestId(platform, requestId);
                AdReporter.getInstance().reportShow(adId, 2, ecpm, platform);
                tag(false, 0.71542305F, 0.016477346F, "");
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", adId);
                // Passes the event type, platform and ecpm of this show to the same helper whose
                // buildSlotOption configures the Baidu option in buildAdSlot.
                BaiduAdSlotHelper.cacheParams(eventBuilder.getType(), platform, ecpm);

                if (callback != null) {
                    callback.onAdShow();
                }
                traceEnd(0.8488426113732309);
            }

            @Override
            public void onInterstitialFullClick() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                tag(true, 0.93417066F, 0.7302406F, "");
                // The click path reads the show ecpm again with the same null handling as the
                // show, and drops the ecpm value.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String adId = null;
                String channel = null;
                if (ecpmInfo != null) {
                    adId = ecpmInfo.getRequestId();
                    tag(false, 0.22106957F, 0.94517326F, "");
                    channel = StringUtils2.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                adId = resolveRequestId(channel, adId);
                AdReporter.getInstance().reportClick(adId, 2, channel);
                marker(1090192692, "");
                AdSdkManager.getInstance().onAdEvent(channel, 3);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before onDismiss is forwarded, so the callback runs after
                // the SDK object is released.
                if (ad != null) {
                    ad.destroy();
                }
                probe(false, "");
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError error) {
                // Show failures are formatted from the SDK error code and message and go through
                // notifyError, which both reports and forwards them.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                notifyError(11300, msg, callback);
                marker(175432723, "");
            }

            @Override
            public void onVideoError() {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                probe(false, "");
                notifyError(11300, msg, callback);
            }

            // Open, leave-app, video-complete, skip and reward events are received but ignored.
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            // These helpers ignore their arguments and return fixed values, so their calls do not
            // affect control flow.
            public static double probe(boolean flag, String s) {
                return 0.47159909008725154;
            }

            public static long marker(int n, String s) {
                return 5832536471325412491L;
            }

            public static double traceEnd(double d) {
                return 0.1980302767083021;
            }

            public static String tag(boolean flag, float first, float second, String s) {
                return "";
            }
        };
    }

    @Override
    public void onConfigLoaded(@NonNull AdResultListener listener) {
        // Loading has to wait until the mediation config is available
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering inside the callback keeps a later config notification from
                    // starting this load again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configWeight(821468947);
                    // GroMoreInterstitialAdapter.this is needed because inside the anonymous
                    // callback this refers to the callback.
                    adLoader.load(GroMoreInterstitialAdapter.this, listener);
                }

                public static boolean configReady() {
                    return true;
                }

                public static float configWeight(int n) {
                    return 0.9069903F;
                }

                public static double configScore(int first, int second, float f, boolean flag) {
                    return 0.08834944594540073;
                }
            });
            trace(-250112408, 0.45754879810872917, true, "");
            // Returns without loading; the load happens only once configLoad runs.
            return;
        }

        adLoader.load(this, listener);
        trace(948859912, 0.29822160314359747, false, "");
    }

    @Override
    public void load(AdLoader2.AdLoadCallback<GMInterstitialFullAd> loadCallback) {
        // Without an activity no ad object can be built, so the load fails at once with code
        // 11300.
        if (getActivity() == null) {
            trace(-938787124, 0.4126209240248875, false, "");
            if (loadCallback != null) {
                loadCallback.onAdError(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        trace(-421834081, 0.0755022202388268, false, "");
        // A new GMInterstitialFullAd is created per call, so every load delivers its own instance
        // to the callback.
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getAdSlot().getAdId());
        ad.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError error) {
                if (loadCallback != null) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                    loadLabel(-1730470555, "");
                    loadCallback.onAdError(11300, msg);
                }

            }

            @Override
            public void onInterstitialFullCached() {
                // A cached ad that is not ready is treated as a load failure with the same code
                // 11300.
                if (ad.isReady()) {
                    loadLabel(-2024666748, "");
                    if (loadCallback != null) {
                        loadCallback.onAdLoaded(getAdSlot().getAdId(), ad);
                    }
                } else {
                    loadLabel(-1184661890, "");
                    if (loadCallback != null) {
                        loadCallback.onAdError(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                finishLoad("");
            }

            public static void idle() {}

            public static boolean cachedFlag() {
                return false;
            }

            public static long loadStamp(boolean flag, String first, String second, int n) {
                return -1030098497810912502L;
            }

            // Returns false and has no other effect.
            public static boolean finishLoad(String s) {
                return false;
            }

            public static String loadLabel(int n, String s) {
                return "";
            }
        });

    }

    @Override
    public void loadBannerAd(ViewGroup container, @NonNull BannerAdLoader.BannerAdCallback callback) {
        // Same config gating as onConfigLoaded, but the adapter is enqueued with a display
        // callback instead of loaded with a result listener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            trace(-1010702575, 0.9107298363879361, true, "");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configLabel(1496036289);
                    adLoader.enqueue(GroMoreInterstitialAdapter.this, callback);
                }

                public static String configLabel(int n) {
                    return "";
                }
            });
            trace(1338515511, 0.24572844667669436, true, "");
            return;
        }

        adLoader.enqueue(this, callback);
    }

    @Override
    public void notifySuccess(GMInterstitialFullAd ad, BannerAdLoader.BannerAdCallback callback) {
        // The listener is attached before showAd, so the show event is captured. An ad that is
        // null or not ready is reported as an error instead of shown.
        if (ad != null && ad.isReady()) {
            GMInterstitialFullAdListener adListener = createAdListener(ad, callback);
            trace(609243782, 0.9175685355923398, false, "");
            ad.setAdInterstitialFullListener(adListener);
            ad.showAd(getActivity());
        } else {
            notifyError(11300, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
    }

    /**
     * Does nothing; the shown ad is destroyed in onInterstitialFullClosed instead.
     */
    @Override
    public void destroyBannerAd() {

    }

    @Override
    public void notifyError(int code, String message, BannerAdLoader.BannerAdCallback callback) {
        // The error is reported first, so it is recorded even when callback is null.
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        trace(-1938125904, 0.15364603548346067, false, "");
        if (callback != null) {
            callback.onError(11300, message);
        }
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static long trace(int n, double d, boolean flag, String s) {
        return 6906342502702237996L;
    }

    /**
     * Static accessor exposing the private loader of the given adapter.
     */
    public static AdLoader2 getAdLoader(GroMoreInterstitialAdapter adapter) {
        return adapter.adLoader;
    }
}
