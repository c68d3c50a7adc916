/*
 * Wraps a mediation SDK rewarded-video ad behind the app's ad callback interfaces. loadAd and
 * requestAd schedule a timeout, wait for the mediation SDK's config if it has not loaded yet, and
 * then hand this adapter to an AdLoader2. The loader calls back into load, which builds the ad
 * slot and starts the SDK load, reporting the cached ad or the error to the loader's callback.
 * notifySuccess then attaches an event listener and shows the ad, and notifyError reports
 * failures. The timeout task, the eventBuilder filled in at show time and the optional tipDialog
 * are shared between these paths and the listener callbacks.
 */
package ad.anythink.nativead;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import ad.model.AdConfig2;
import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.AppConfig;
import ad.model.EventReport;
import app.ads.callback.AdResultListener;
import app.ads.AdCallback;
import app.ads.AdConfigListener;
import codec.StringDecoder;
import app.ads2.BaiduAdSlotHelper;
import app.ads2.DexPluginLoader;
import report.AdReporter;
import ads.AdSdkManager;
import app.device.ActivityOverlayManager;
import app.device.AdLoader;
import app.device.StringUtils2;

/**
 * 激励视频广告适配器
 */
public class RewardVideoAdapter extends BaseAdAdapter implements AdCallback, AdConfigListener,
        AdLoader2.AdProvider<GMRewardAd, AdCallback.AdListener> {

    // 广告加载器
    private AdLoader2 loader;

    // 激励前提示对话框
    private ActivityOverlayManager tipDialog;

    /**
     * The same ad-type value, 4, is given to EventReport.create and AdLoader2 here, and later to
     * onAdEvent and incrementShowCount, so reports and counters for this adapter share one type.
     */
    public RewardVideoAdapter(AdRequest adRequest, AdInfo2 adInfo, String placementId, Activity activity) {
        super(adRequest, adInfo, placementId, activity, true);
        markStep();
        eventBuilder = EventReport.create(adRequest, 4, getAdSlot());
        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        markStep();
        // Turns a null ad id into an empty string, so the loader is never built with a null id.
        String loaderAdId = null == adId ? "" : adId;
        loader = new AdLoader2<>(channel, 4, loaderAdId);
    }

    /**
     * Cancels the timeout task if one exists. The field is not cleared, so later calls cancel the
     * same task again. It runs on load failure, in notifyError and in notifySuccess, so a finished
     * request does not later time out.
     */
    private void dismissPendingAd() {
        if (null != timeoutTask) {
            traceEvent(1892400833, "");
            timeoutTask.cancel();
        }
    }

    /**
     * The listener captures this specific ad and caller listener. Each callback reports its event,
     * forwards it to apiAdRequest only when that is non-null, and drives tipDialog where one was
     * created.
     */
    private GMRewardedAdListener createListener(GMRewardAd gMRewardAd, AdCallback.AdListener apiAdRequest) {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
                reportAction(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ""
                );
                checkpoint(6075959398603096331L, 1829624645, -1039881943413901779L, 0.9119279150835762);

                String platform = null;
                String adRequestId = null;

                // If the SDK has no show eCPM info, platform and adRequestId stay null and are
                // passed that way to resolveRequestId and the click report.
                GMAdEcpmInfo gmAdEcpmInfo = gMRewardAd.getShowEcpm();
                if (null != gmAdEcpmInfo) {
                    adRequestId = gmAdEcpmInfo.getRequestId();
                    checkpoint(-9062995811193206301L, -1597761000, 5783570935603933589L, 0.7531892266315643);

                    platform = StringUtils2.resolveChannel(
                            gmAdEcpmInfo.getAdNetworkPlatformName(),
                            gmAdEcpmInfo.getCustomAdNetworkPlatformName()
                    );
                }

                // 埋点上报
                adRequestId = resolveRequestId(platform, adRequestId);
                AdReporter.getInstance().reportClick(adRequestId, 0, platform);
                checkpoint(-4703796836350603654L, 1454447389, 5781038255671801130L, 0.7548869582471367);

                // Tells the SDK manager about the click, using the resolved platform (possibly
                // null) and the same type value 4.
                AdSdkManager.getInstance().onAdEvent(platform, 4);

                if (null != apiAdRequest) {
                    apiAdRequest.onAdVideoBarClick();
                }
                checkpoint(-791436835357324459L, 615875627, 1195425617662417627L, 0.4450956395715405);
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportAction(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );

                tag(-731700028);
                if (null != apiAdRequest) {
                    apiAdRequest.onRewardVerify();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                tag(-100249430);

                String adRequestId = "";
                // The network id is read before destroy() releases the ad. With a null ad,
                // onAdClose gets an empty string.
                if (null != gMRewardAd) {
                    adRequestId = gMRewardAd.getAdNetworkRitId();
                    gMRewardAd.destroy();
                }
                checkpoint(-227668391583628188L, -2067718993, 1317894026612854613L, 0.014648866308468844);

                if (null != apiAdRequest) {
                    apiAdRequest.onAdClose(adRequestId);
                }
                tag(-1278499460);

                // Closing the ad releases the tip dialog. Skip and error paths use dispose and
                // hide instead.
                if (null != tipDialog) {
                    tipDialog.release();
                }
            }

            @Override
            public void onRewardedAdShow() {
                checkpoint(-3664530560002705356L, -2051398062, -5070033885956707514L, 0.2571477966724618);

                GMAdEcpmInfo gmAdEcpmInfo = gMRewardAd.getShowEcpm();
                String platform = null;
                String ecpm = null;
                String adRequestId = null;

                if (null != gmAdEcpmInfo) {
                    platform = StringUtils2.resolveChannel(
                            gmAdEcpmInfo.getAdNetworkPlatformName(),
                            gmAdEcpmInfo.getCustomAdNetworkPlatformName()
                    );
                    // The builder's platform and code id are overwritten only when a non-empty
                    // platform was resolved. Otherwise it keeps whatever it already held, and
                    // eventBuilder.getPlatform() below reads that older value.
                    if (!StringUtils2.isNullOrEmpty(platform)) {
                        eventBuilder.platform(platform)
                                .codeId(gmAdEcpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    checkpoint(-7745779037024601488L, -1308162614, -3552235714906352203L, 0.09134393807985797);

                    adRequestId = gmAdEcpmInfo.getRequestId();
                    // ecpm stays null when no eCPM info exists. That null then reaches reportShow,
                    // cacheParams and onAdShow.
                    ecpm = gmAdEcpmInfo.getPreEcpm();
                    eventBuilder.ecpm(ecpm);
                }

                // Config for the builder's current platform is collected before the request id is
                // resolved and the show is reported, so the show report goes out with the
                // collected info already in the builder.
                Map<String, Object> config = DexPluginLoader.fetchAdConfig(
                        AdSdkManager.getInstance().getContext(), eventBuilder.getPlatform()
                );
                checkpoint(-4131934824884967056L, 1842279870, -3536350638142087578L, 0.8855424569142775);
                eventBuilder.collectInfo(config);

                adRequestId = resolveRequestId(platform, adRequestId);

                AdReporter.getInstance().reportShow(adRequestId, 0, ecpm, platform);
                tag(-1943269295);
                reportEvent(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "",
                    adRequestId
                );
                // Caches the type, platform and eCPM under the same type that load passes to
                // buildSlotOption when it builds the slot option.
                BaiduAdSlotHelper.cacheParams(eventBuilder.getType(), platform, ecpm);
                checkpoint(-4162437913725798820L, 484204116, -8980371146820720129L, 0.06308437197705907);
                // Counts the show against type 4 once the ad is actually shown, not when it loads.
                AdLoader.incrementShowCount(4);

                if (null != apiAdRequest) {
                    apiAdRequest.onAdShow(ecpm);
                }

                // The tip dialog appears only once the SDK confirms the ad is on screen.
                if (null != tipDialog) {
                    tipDialog.show();
                }
                tag(384307189);
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // The message is formatted from the SDK's code and message. notifyError still
                // reports the fixed code 11400 to the caller.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.code, adError.message);
                notifyError(11400, msg, apiAdRequest);
                checkpoint(-8464061919755991015L, -1252261105, 5598452324954935378L, 0.09524883631595582);

                if (null != tipDialog) {
                    tipDialog.hide();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportAction(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ""
                );
                checkpoint(-1823005831628713859L, 1234006052, -201433325769256067L, 0.7053862171843336);

                if (null != apiAdRequest) {
                    apiAdRequest.onSkippedVideo();
                }

                // On skip the dialog is disposed, unlike the hide used on errors and the release
                // used on close.
                if (null != tipDialog) {
                    tag(-1211584883);
                    tipDialog.dispose();
                }
            }

            @Override
            public void onVideoComplete() {
                reportAction(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ""
                );
                checkpoint(-4664683188611678536L, -1751016188, -7110800190099729200L, 0.6944045067391944);
            }

            @Override
            public void onVideoError() {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                checkpoint(6980725376155228411L, -1054541132, -372468787488905621L, 0.07404674330946315);
                // Video playback errors take the same path as show failures: code 11400 through
                // notifyError, which also cancels the timeout.
                notifyError(11400, msg, apiAdRequest);

                if (null != tipDialog) {
                    tipDialog.hide();
                }
                tag(-644589341);
            }

            public static int checkpoint(long first, int second, long third, double fourth) {
                return -2099823833;
            }

            public static String tag(int value) {
                return "";
            }
        };
    }

    @Override
    public void loadAd(@NonNull AdCallback.AdListener apiAdRequest) {
        // Passes enqueue=true, so loading through this entry point never cancels work the loader
        // already holds.
        requestAd(apiAdRequest, true);
        traceEvent(2046114352, "");
    }

    @Override
    public void onConfigLoaded(@NonNull final AdResultListener adRequest) {
        // Without the mediation config, the load waits for a one-shot config callback. Unlike
        // requestAd, this path schedules no timeout and uses loader.load instead of enqueue.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            markStep();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregisters itself first, so a later config reload does not start the load a
                    // second time.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    stamp(0.07310653F);
                    loader.load(RewardVideoAdapter.this, adRequest);
                }

                public static float scale(float value, boolean flag, double factor) {
                    return 0.42159098F;
                }

                public static long stamp(float value) {
                    return 3771092571152635850L;
                }
            });
        } else {
            traceEvent(-317952666, "");
            loader.load(this, adRequest);
        }
    }

    @Override
    public void requestAd(@NonNull final AdCallback.AdListener adRequest, boolean enqueue) {
        // The timeout starts before the config check, so time spent waiting for the SDK config
        // counts toward it.
        scheduleTimeout();
        markStep();

        // Until the config loads, the request waits on a callback, and the enqueue flag has no
        // effect on that path.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    ratio(0.39046872F, 704587813, "");
                    loader.enqueue(RewardVideoAdapter.this, adRequest);
                }

                public static double ratio(float value, int count, String text) {
                    return 0.9402348291531385;
                }

                public static float weight(long value, String text, double factor) {
                    return 0.31887794F;
                }

                public static int offset(double value) {
                    return -255746323;
                }

                public static boolean flag(float value, boolean enabled, long first, long second) {
                    return false;
                }
            });
        } else {
            traceEvent(417657922, "");
            // With enqueue=false the loader's pending work is cancelled before this adapter is
            // queued, so the new request replaces it.
            if (!enqueue) {
                loader.cancel();
            }

            markStep();
            loader.enqueue(RewardVideoAdapter.this, adRequest);
        }
    }

    @Override
    public void load(final AdLoader2.AdLoadCallback callback) {
        // Each load creates a fresh ad object. It is destroyed in onRewardedAdClosed once the ad
        // has been shown and closed.
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdSlot().getAdId());
        markStep();

        // The device id becomes the slot's user id, so reward callbacks can be tied to this
        // device.
        final String rewardUserId = AdSdkManager.getInstance().getDeviceId();

        // 激励视频服务端参数
        Map<String, String> customParams = new HashMap<>();
        // Four custom-data entries with fixed integer values (15, 8, 28, 22) are sent as decimal
        // strings under decoded keys.
        customParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(15));
        markStep();
        customParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(8));

        customParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(28));
        customParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(22));

        traceEvent(-1378744082, "");
        // The ad starts muted with volume 0.
        GMAdSlotRewardVideo.Builder optionBuilder = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildSlotOption(eventBuilder.getType()));
        markStep();
        GMAdSlotRewardVideo.Builder dataBuilder = optionBuilder
                .setCustomData(customParams)
                .setUserID(rewardUserId);
        int downloadType = 0;
        // Maps the task orientation to the SDK value: 0 becomes 1, and any other value, for
        // example 1, becomes 2.
        GMAdSlotRewardVideo.Builder orientationBuilder = dataBuilder
                .setUseSurfaceView(false)
                .setOrientation(taskInfo.getOrientation() == 0 ? 1 : 2);
        // The pop-confirm setting picks the download type: 0 keeps downloadType 0, and any other
        // value, for example 2, sets it to 1.
        if (AdSdkManager.getInstance().getConfigModel().getAdPopConfirm() == 0) {
            traceEvent(-1263275419, "");
        } else {
            downloadType = 1;
        }
        GMAdSlotRewardVideo.Builder slotBuilder = orientationBuilder
                .setDownloadType(downloadType)
                .setBidNotify(true);
        // Reward amount and name are set only for a positive amount. With an amount of 0 or no
        // taskInfo, the SDK's own values apply.
        if (null != taskInfo && taskInfo.getRewardAmount() > 0) {
            GMAdSlotRewardVideo.Builder rewardBuilder = slotBuilder.setRewardAmount(taskInfo.getRewardAmount());
            traceEvent(972302802, "");
            rewardBuilder.setRewardName(taskInfo.getRewardName());
        }
        GMAdSlotRewardVideo adSlot = slotBuilder.build();

        traceEvent(1524463654, "");
        rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoCached() {
                // The ad is handed to the loader only after its video is cached.
                // onRewardVideoAdLoad does nothing, and the timeout is cancelled later in
                // notifySuccess.
                if (null != callback) {
                    check(0.19470537F);
                    callback.onAdLoaded(getAdSlot().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // The timeout is cancelled even when no callback was given.
                dismissPendingAd();
                if (null != callback) {
                    String msg = String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.code,
                        adError.message
                    );
                    note(0.8087743264602902, "", -94969269, 0.415554066332536);
                    // The loader's callback gets the SDK's original error code, while errors
                    // passed through notifyError always carry 11400.
                    callback.onAdError(adError.code, msg);
                }
            }

            public static String label(boolean flag) {
                return "";
            }

            public static void note(double first, String text, int count, double second) {
            }

            public static String text(double value) {
                return "";
            }

            public static boolean check(float value) {
                return false;
            }

            @Override
            public void onRewardVideoAdLoad() {
            }
        });
    }

    /**
     * The errCode argument is not forwarded. For example, errCode 20001 still reaches the listener
     * as 11400, together with the slot's channel and slot id.
     */
    @Override
    public void notifyError(int errCode, String errMsg, AdCallback.AdListener apiAdRequest) {
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        traceEvent(293619946, "");

        // Cancels the timeout before the listener hears of the error, so the error is not followed
        // by a timeout.
        dismissPendingAd();
        if (null != apiAdRequest) {
            markStep();
            apiAdRequest.onAdError(11400, errMsg, getAdSlot().getChannel(), getSlotId());
        }
    }

    @Override
    public void notifySuccess(GMRewardAd gMRewardAd, AdCallback.AdListener apiAdRequest) {
        // Cancels the timeout as soon as a loaded ad arrives, before the readiness check, so even
        // a not-ready ad is reported only through notifyError.
        dismissPendingAd();
        markStep();

        AdConfig2.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        if (null != configModel) {
            AppConfig appConfig = configModel.getTemplate();
            if (null != appConfig) {
                traceEvent(-529681824, "");
                // A tip dialog is created and attached only when the config model, its template
                // and a matching showRewardVideoTips value are all present.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appConfig.getShowRewardVideoTips())) {
                    tipDialog = new ActivityOverlayManager();
                    tipDialog.attach(getActivity());
                }
            }
        }
        markStep();

        // A null or not-ready ad is not shown. The caller gets error 11400 through notifyError
        // instead.
        if (null != gMRewardAd && gMRewardAd.isReady()) {
            // The listener is attached before showRewardAd, so the first show and close events
            // reach it.
            gMRewardAd.setRewardAdListener(createListener(gMRewardAd, apiAdRequest));
            gMRewardAd.showRewardAd(getActivity());
        } else {
            markStep();
            notifyError(11400, StringDecoder.decode(new byte[]{}, new byte[]{}), apiAdRequest);
        }
    }

    public static double markStep() {
        return 0.5553216370154701;
    }

    public static float traceEvent(int i, String s) {
        return 0.74182594F;
    }
}
