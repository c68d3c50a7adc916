/*
 * Loads one native ad through the GroMore mediation SDK and offers it through the interstitial
 * loader interface. onConfigLoaded and loadInterstitialAd wait until the SDK config has loaded,
 * then hand this adapter to AdLoader2 as its provider. load performs the network request, and
 * notifySuccess or notifyError receive the outcome as provider callbacks. On success, a listener
 * bound to the ad reports shows and clicks using the platform, code ID and eCPM from the SDK's
 * show info before the caller's callback gets the ad.
 */
package ad.anythink.nativead;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.EventReport;
import app.ads.AdConfigListener;
import app.ads.InterstitialAdLoader;
import app.ads.callback.AdResultListener;
import codec.StringDecoder;
import report.AdReporter;
import ads.AdSdkManager;
import app.ads2.BaiduAdSlotHelper;
import app.device.DisplayUtils;
import app.device.StringUtils2;

/**
 * GroMore原生广告
 */
public class GmNativeAdAdapter extends BaseAdAdapter implements
        InterstitialAdLoader, AdConfigListener, AdLoader2.AdProvider<GMNativeAd,
        InterstitialAdLoader.InterstitialAdCallback> {

    /**
     * Built per adapter from the slot's channel, a zero and the ad ID; used raw, without type
     * arguments.
     */
    private AdLoader2 loader;

    /**
     * Passes false so no timeout listener exists, and assigns eventBuilder so this adapter's
     * reports are sent. A null ad ID becomes an empty string for the loader only, while load still
     * reads getAdId directly.
     */
    public GmNativeAdAdapter(AdRequest AdRequest, AdInfo2 slot, Activity activity) {
        super(AdRequest, slot, activity, false);
        eventBuilder = EventReport.create(AdRequest, 0, getAdSlot());
        String slotId = getAdSlot().getChannel();
        String ritId = getAdSlot().getAdId();
        if (ritId == null) {
            ritId = "";
        }
        loader = new AdLoader2<>(slotId, 0, ritId);
    }

    /**
     * 绑定广告监听器
     **/
    private void bindListener(GMNativeAd ad, InterstitialAdCallback callback) {
        // onAdShow first stores the show info on the shared builder, so this show report and later
        // click reports carry it. Platform and code ID are set only when a channel name resolves,
        // while eCPM is set whenever show info exists.
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdShow() {
                GMAdEcpmInfo info = ad.getShowEcpm();
                String adNetworkPlatformId = null, requestId = null;
                String ecpm = null;
                if (info != null) {
                    adNetworkPlatformId = StringUtils2.resolveChannel(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    if (!StringUtils2.isNullOrEmpty(adNetworkPlatformId)) {
                        eventBuilder.platform(adNetworkPlatformId)
                                .codeId(info.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = info.getRequestId();
                    ecpm = info.getPreEcpm();
                    eventBuilder.ecpm(ecpm);
                }
                // With no show info, both platform and request ID are null, so the locally
                // generated request ID from the base class is used.
                String revRequestId = resolveRequestId(adNetworkPlatformId, requestId);
                AdReporter.getInstance().reportShow(revRequestId,
                        5, ecpm, adNetworkPlatformId);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", revRequestId);
                // Hands type, platform and eCPM to BaiduAdSlotHelper, the same helper load uses to
                // build the slot option for this type.
                BaiduAdSlotHelper.cacheParams(eventBuilder.getType(), adNetworkPlatformId, ecpm);
            }

            @Override
            public void onAdClick() {
                // The click is reported before the SDK manager and the caller are told, and the
                // manager is told only when show info exists.
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo info = ad.getShowEcpm();
                if (info != null) {
                    String adNetworkPlatformId = StringUtils2.resolveChannel(
                            info.getAdNetworkPlatformName(),
                            info.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().onAdEvent(adNetworkPlatformId, 0);
                }
                if (callback != null) {
                    callback.onAdClicked();
                }
            }
        });
        // The caller gets the ad right after the listener is bound and before any show happens, so
        // show and click events arrive later through the listener.
        if (callback != null) {
            callback.onAdShow(ad);
        }
    }

    @Override
    public void onConfigLoaded(@NonNull AdResultListener listener) {
        // If the config is not ready, a callback is registered that unregisters itself in
        // configLoad before loading, so a later config event does not start a second load.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.load(GmNativeAdAdapter.this, listener);
                }
            });
            return;
        }
        loader.load(GmNativeAdAdapter.this, listener);
    }

    /**
     * Reported as a decoded failure action with the message as failCode, then the callback
     * receives the original code and message.
     */
    @Override
    public void notifyError(int code, String message, InterstitialAdCallback callback) {
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    @Override
    public void notifySuccess(GMNativeAd ad, InterstitialAdCallback callback) {
        bindListener(ad, callback);
    }

    @Override
    public void loadInterstitialAd(InterstitialAdCallback callback) {
        // Same wait-for-config step as onConfigLoaded, but the adapter is enqueued on the loader
        // instead of loaded directly.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // config配置回调
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueue(GmNativeAdAdapter.this, callback);
                }
            });
            return;
        }
        // 进入广告列队
        loader.enqueue(GmNativeAdAdapter.this, callback);
    }

    @Override
    public void showInterstitialAd(InterstitialCloseListener listener) {
        // No ad is displayed here. A null listener makes this a no-op, a loaded config fires
        // onClosed at once, and otherwise onClosed fires once the config loads.
        if (listener == null) {
            return;
        }
        if (GMMediationAdSdk.configLoadSuccess()) {
            listener.onClosed();
            return;
        }
        // config未加载完成时, 注册config监听.
        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                GMMediationAdSdk.unregisterConfigCallback(this);
                listener.onClosed();
            }
        });
    }

    @Override
    public void load(AdLoader2.AdLoadCallback<GMNativeAd> callback) {
        // Without a live activity, fails at once with code 11000 instead of building SDK objects;
        // the same code is used for empty and failed loads below.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onAdError(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(getActivity(), getAdSlot().getAdId());
        // Image size is the request's pixel width and height converted to dp for this activity.
        // Download type is 0 only when the pop-confirm setting is 0, and any other value maps to
        // 1. One muted ad is requested with bid result callbacks on.
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder();
        // 设置Baidu参数
        GMAdSlotNative adSlotNative = builder.setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildSlotOption(eventBuilder.getType()))
                .setImageAdSize(DisplayUtils.pxToDp(getActivity(), taskInfo.getAdWidth()), DisplayUtils.pxToDp(getActivity(), taskInfo.getAdHeight()))
                .setDownloadType(AdSdkManager.getInstance().getConfigModel().getAdPopConfirm() == 0 ? 0 : 1)  // 根据配置的下载确认设置
                .setAdCount(1)
                .setBidNotify(true) // 设置开启GroMore竞价结果回调
                .setMuted(true)
                .build();
        nativeAd.loadAd(adSlotNative, new GMNativeAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first ad in the list is passed on, keyed by the slot's ad ID; an empty
                // list counts as a failure.
                if (list.size() > 0) {
                    if (callback != null) {
                        GMNativeAd ad = list.get(0);
                        callback.onAdLoaded(getAdSlot().getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        callback.onAdError(11000,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK's error code and message go into the text through a decoded format
                // pattern, while the code passed on stays 11000.
                final String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Integer.valueOf(adError.code), adError.message);
                if (callback != null) {
                    callback.onAdError(11000, message);
                }
            }
        });
    }
}
