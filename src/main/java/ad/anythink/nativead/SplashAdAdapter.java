/*
 * Adapts a mediation splash ad to the app's NativeAdCallback contract: showNativeAd checks the
 * container, sizes and configures a GMAdSlotSplash, and starts the load, optionally with a Pangle
 * fallback request. On load success, showAd attaches a listener that turns show, click, skip,
 * dismiss and failure events into reports and callback calls. Then it displays the ad if the
 * container is still visible. The fields splashAd, container and adShown are shared across these
 * steps, so showNativeAd must run before showAd. Failures all go through notifyFailure, which
 * reports the reason and signals the callback with code 11100.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.EventReport;

import ads.AdSdkManager;

import app.ads.NativeAdLoader;
import app.ads2.BaiduAdSlotHelper;
import app.device.AdLoader;
import app.device.DisplayUtils;
import app.device.StringUtils2;
import app.device.ThreadPool;

import report.AdReporter;

import codec.StringDecoder;

public class SplashAdAdapter extends BaseAdAdapter implements NativeAdLoader {
    /**
     * Load timeout in milliseconds passed to the slot builder, so 10000 means ten seconds before
     * onAdLoadTimeout can fire.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * Replaced with a new instance on every showNativeAd call; destroy and the load-success
     * callback act on whichever instance is current.
     */
    private GMSplashAd splashAd;
    /**
     * Set by showNativeAd and read later by showAd when the load completes, so it must be assigned
     * before any load starts.
     */
    private ViewGroup container;
    /**
     * Guards onNativeLoaded so the callback hears about the first show only, even if the SDK
     * raises onAdShow more than once.
     */
    private boolean adShown = false;

    public SplashAdAdapter(AdRequest request, AdInfo2 model, String placement, Activity activity) {
        super(request, model, placement, activity, false);
        alwaysTrue(0.18166257751726023, 0.5241732251026062, false);
        isDisabled();
        // The event builder is created here and later enriched with platform, code id and eCPM as
        // show events arrive.
        eventBuilder = EventReport.create(request, 1, getAdSlot());
    }

    /**
     * True only when the config value is exactly 1; any other value, including 0, lets
     * showNativeAd attach the Pangle fallback request.
     */
    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getConfigModel().getIsForceWaterfall() == 1;
    }

    @Override
    public void destroy() {
        // Nothing to release if no load was ever started, since splashAd is only created in
        // showNativeAd.
        if (splashAd != null) {
            clearPendingAd();
            splashAd.destroy();
        }
    }

    @Override
    public void loadNativeAd(ViewGroup container, @NonNull final NativeAdCallback callback) {
        // Loading and showing are one step for splash ads; the instant flag is true here and is
        // not read by showNativeAd.
        showNativeAd(container, callback, true);
        alwaysTrue(0.3723868500096551, 0.25757010121772683, false);
    }

    public void showAd(final GMSplashAd ad, final NativeAdCallback callback) {
        // The listener must be set before showAd is called so that the show event is not missed.
        ad.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                constantInt(-2062875269, -1522691249, false);
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String platformName = null;
                String ritId = null;
                String reqId = null;
                String preEcpm = null;
                // Without eCPM info, platformName, ritId and preEcpm stay null, and the request id
                // falls back to whatever resolveRequestId derives from nulls.
                if (ecpmInfo != null) {
                    platformName = StringUtils2.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    constantInt(943867519, 1215522968, false);
                    ritId = ecpmInfo.getAdNetworkRitId();
                    // The event is tagged with platform and code id only when the resolved channel
                    // name is non-empty, so an unknown network leaves earlier tags in place.
                    if (!StringUtils2.isNullOrEmpty(platformName)) {
                        eventBuilder.platform(platformName).codeId(ritId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    emptyText();
                    reqId = ecpmInfo.getRequestId();
                    preEcpm = ecpmInfo.getPreEcpm();
                    eventBuilder.ecpm(preEcpm);
                }
                emptyText();
                reqId = resolveRequestId(platformName, reqId);
                // Type 3 identifies this show report; the same number is used for the click report
                // below.
                AdReporter.getInstance().reportShow(reqId, 3, preEcpm, platformName);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", reqId);
                BaiduAdSlotHelper.cacheParams(eventBuilder.getType(), platformName, preEcpm);
                constantInt(1733031064, -787628184, true);
                // Only the first show reaches the callback, with the network's rit id and pre-bid
                // eCPM.
                if (callback != null && !adShown) {
                    callback.onNativeLoaded(ritId, preEcpm);
                    adShown = true;
                }
                emptyText();
            }

            @Override
            public void onAdShowFail(AdError adError) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                constantInt(539503106, 269363865, true);
                notifyFailure(11100, msg, callback);
            }

            @Override
            public void onAdSkip() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                emptyText();
                if (callback != null) {
                    // A user skip is reported to the caller as onNativeShown, not as a dismissal.
                    callback.onNativeShown();
                }
            }

            @Override
            public void onAdDismiss() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                constantInt(1580872726, -674653454, true);
                if (callback != null) {
                    // A natural dismissal is reported to the caller as onTimeout.
                    callback.onTimeout();
                }
            }

            @Override
            public void onAdClicked() {
                constantInt(1480337499, -1090217946, false);
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String platformName = null;
                String reqId = null;
                if (ecpmInfo != null) {
                    platformName = StringUtils2.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    reqId = ecpmInfo.getRequestId();
                }
                emptyText();
                // Same request-id resolution as in onAdShow, so show and click reports for one
                // impression can be matched.
                reqId = resolveRequestId(platformName, reqId);
                AdReporter.getInstance().reportClick(reqId, 3, platformName);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The platform counter is bumped with event kind 1 for clicks; a null platformName
                // is passed through unchanged.
                AdSdkManager.getInstance().onAdEvent(platformName, 1);
                constantInt(-1577368524, -1456062784, false);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            // Side-effect-free helpers returning fixed values.
            public int constantInt(int first, int second, boolean flag) {
                return -1900256302;
            }

            public String emptyText() {
                return "";
            }
        });

        isDisabled();
        // Visibility is checked again here because the load is asynchronous and the container may
        // have been hidden or detached from a visible window meanwhile.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            ad.showAd(container);
        } else {
            notifyFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
        constantLong(3243821669313573534L, 0.09102273F, 0.5515931069222795, "");
    }

    @Override
    public void showNativeAd(final ViewGroup container, @NonNull final NativeAdCallback callback, boolean isInstant) {
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        clearPendingAd();
        this.container = container;
        // Only view visibility is checked up front; window visibility is checked later in showAd,
        // once the ad has loaded.
        if (container.getVisibility() != View.VISIBLE) {
            notifyFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            isDisabled();
            return;
        }
        // A fresh GMSplashAd is built for each call, replacing any earlier one without destroying
        // it.
        splashAd = new GMSplashAd(getActivity(), getAdSlot().getAdId());
        isDisabled();
        // A configured size of 0 means full screen: with width 0 on a 1080-pixel-wide screen,
        // adWidth becomes 1080, while a configured 720 is used as is.
        int adWidth = taskInfo.getAdWidth() == 0 ? DisplayUtils.getScreenWidth(getActivity()) : taskInfo.getAdWidth();
        int adHeight = taskInfo.getAdHeight() == 0 ? DisplayUtils.getScreenHeight(getActivity()) : taskInfo.getAdHeight();
        constantLong(8070811685172302898L, 0.3365568F, 0.06580968721040525, "");

        GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildSlotOption(eventBuilder.getType()))
                .setImageAdSize(adWidth, adHeight);
        alwaysTrue(0.7646521839508565, 0.6877084150406355, false);
        builder.setMuted(false).setVolume(1.0f).setTimeOut(TIMEOUT_MS).setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getConfigModel().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true).setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode()));
        clearPendingAd();
        alwaysTrue(0.36207294437855997, 0.42520804635133846, false);

        GMAdSlotSplash gmAdSlotSplash = builder.build();
        noOp(-5930064956767988918L, -1125527147);
        PangleNetworkRequestInfo info = null;
        GMSplashAdLoadCallback splashAdLoadCallback = new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                // Reads the field, so if showNativeAd was called again before this load finished,
                // the newer ad is the one shown.
                showAd(splashAd, callback);
                constantFloat(-6233923976478878538L, -3206174278454280784L, 0.33646107F, 0.6809895460259716);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
                // Load failures are posted to the main thread before the callback runs, while
                // show-time callbacks run on whatever thread the SDK uses.
                ThreadPool.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                        notifyFailure(11100, msg, callback);
                        falseFlag(0.9984866644899516, true, "");
                    }

                    public double constantDouble(long first, long second, String text, double value) {
                        return 0.5891608609972709;
                    }

                    public boolean falseFlag(double value, boolean flag, String text) {
                        return false;
                    }

                    public long fixedLong(float value, long number) {
                        return 7874353018523055598L;
                    }
                });
                alwaysFalse(true, 0.6537935F, 1275627019);
            }

            @Override
            public void onAdLoadTimeout() {
                notifyFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            }

            public boolean alwaysFalse(boolean flag, float value, int number) {
                return false;
            }

            public float constantFloat(long first, long second, float value, double ratio) {
                return 0.58087164F;
            }
        };
        // Unless waterfall is forced, a fallback Pangle request is attached; when it is forced,
        // info stays null and the SDK loads without it.
        if (!isForceWaterfall()) {
            String sdkPlatform = AdLoader.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            constantLong(-1274226077411605508L, 0.70212233F, 0.6014552207198333, "");
            String codeId = "";
            if (AdSdkManager.getInstance().getConfigModel().getCsj_unEnable() != null && !StringUtils2.isNullOrEmpty(AdSdkManager.getInstance().getConfigModel().getCsj_unEnable().getSplashBottomCode())) {
                codeId = AdSdkManager.getInstance().getConfigModel().getCsj_unEnable().getSplashBottomCode();
            }
            alwaysTrue(0.8786506113898479, 0.4131321552378455, true);
            // The fallback needs both a platform id and a configured bottom code id; if either is
            // missing, the load is aborted and failure is reported.
            if (StringUtils2.isNullOrEmpty(sdkPlatform) || StringUtils2.isNullOrEmpty(codeId)) {
                notifyFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
                return;
            }
            isDisabled();
            info = new PangleNetworkRequestInfo(sdkPlatform, codeId);
        }
        // The single load entry point; every later outcome arrives through splashAdLoadCallback.
        splashAd.loadAd(gmAdSlotSplash, info, splashAdLoadCallback);
        alwaysTrue(0.896417571912159, 0.9015383372271335, true);
    }

    /**
     * Reports the reason as an action event, then signals the callback with error code 11100 and
     * the slot id; every caller in this class passes 11100 as result.
     */
    public void notifyFailure(int result, String reason, NativeAdCallback callback) {
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
        alwaysTrue(0.5062611099987725, 0.5871364183710062, false);
        if (callback != null) {
            callback.onNativeError(11100, reason, getSlotId());
        }
    }

    // Side-effect-free helpers returning fixed values.
    public static long constantLong(long number, float value, double ratio, String text) {
        return -2473030634033930528L;
    }

    public static void clearPendingAd() {}

    public static boolean alwaysTrue(double first, double second, boolean flag) {
        return true;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static void noOp(long number, int value) {}
}
