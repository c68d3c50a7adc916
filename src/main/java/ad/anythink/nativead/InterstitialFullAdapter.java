/*
 * Loads and shows a full-screen interstitial ad through the GM mediation SDK. Both entry points,
 * onConfigLoaded and loadFeedAd, wait until GMMediationAdSdk reports its config as loaded,
 * registering a one-time callback if it is not yet loaded, and then pass this adapter as the
 * provider to the shared AdLoader2. The loader's provider contract runs through load, which
 * creates and caches a GMInterstitialFullAd, and then through notifySuccess or notifyError.
 * notifySuccess attaches a listener that reports show and click events and forwards show, click,
 * dismiss and error to the FeedAdCallback. loadFeedAd schedules the inherited timeout first, and
 * releaseAdState cancels it once the ad shows or an error is reported.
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

import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.EventReport;

import app.ads2.BaiduAdSlotHelper;
import app.ads.AdConfigListener;
import app.ads.FeedAdLoader;
import app.ads.callback.AdResultListener;
import app.device.StringUtils2;
import report.AdReporter;
import ads.AdSdkManager;
import codec.StringDecoder;

/**
 * 全屏插屏广告
 */
public class InterstitialFullAdapter extends BaseAdAdapter implements FeedAdLoader, AdConfigListener,
        AdLoader2.AdProvider<GMInterstitialFullAd, FeedAdLoader.FeedAdCallback> {

    /**
     * Built once per adapter and used by both entry points, so every request from this adapter
     * goes through the same AdLoader2 instance.
     */
    private AdLoader2 loader;

    /**
     * The eventBuilder created here is read by buildSlot through getType and filled with platform,
     * code id and ecpm when the ad shows.
     */
    public InterstitialFullAdapter(AdRequest request, AdInfo2 advert, String slotId, Activity activity) {
        super(request, advert, slotId, activity, true);
        this.eventBuilder = EventReport.create(request, 7, getAdSlot());
        // A null ad id is replaced with an empty string, so the loader never receives null as its
        // id.
        loader = new AdLoader2<>(
                getAdSlot().getChannel(),
                7,
                (getAdSlot().getAdId() == null ? "" : getAdSlot().getAdId()));
    }

    @Override
    public void onConfigLoaded(@NonNull final AdResultListener listener) {
        // When the config is already loaded, loading starts at once; otherwise it is deferred
        // until the SDK calls configLoad.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loader.load(this, listener);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering inside the callback keeps it from staying registered and
                    // starting another load on a later config load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.load(InterstitialFullAdapter.this, listener);
                }
            });
        }
    }

    @Override
    public void loadFeedAd(ViewGroup contentView, @NonNull final FeedAdCallback callback) {
        // The timeout is scheduled before the config wait, so time spent waiting for the config
        // counts toward it.
        scheduleTimeout();
        if (GMMediationAdSdk.configLoadSuccess()) {
            // This path uses enqueue where onConfigLoaded uses load; both pass this adapter as the
            // provider.
            loader.enqueue(this, callback);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueue(InterstitialFullAdapter.this, callback);
                }
            });
        }
    }

    @Override
    public void notifySuccess(GMInterstitialFullAd bindAd, FeedAdCallback callback) {
        // Only a non-null ad that reports isReady is shown; anything else goes to notifyError,
        // which also cancels the timeout and notifies the callback.
        if (bindAd != null && bindAd.isReady()) {
            final GMInterstitialFullAd loadedAd = bindAd;
            // The listener is attached before showAd so that the show and failure events raised by
            // showing are delivered to it.
            loadedAd.setAdInterstitialFullListener(createListener(loadedAd, callback));
            loadedAd.showAd(getActivity());
        } else {
            notifyError(11600, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    callback);
        }
    }

    /**
     * The listener captures the ad and the callback; the callback may be null, so each forwarding
     * step checks it.
     */
    private GMInterstitialFullAdListener createListener(final GMInterstitialFullAd ad,
                                                        final FeedAdCallback callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // Cancelling the timeout first keeps the timeout task from running after the ad
                // has appeared.
                InterstitialFullAdapter.this.releaseAdState();
                String platform = null;
                String requestId = null;
                String ecpm = null;
                // getShowEcpm can return null; then platform, requestId and ecpm stay null and are
                // reported as null.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo != null) {
                    platform = StringUtils2.resolveChannel(ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are written only when the resolved channel is
                    // non-empty, while ecpm is written whenever ecpm info exists.
                    if (!StringUtils2.isNullOrEmpty(platform)) {
                        eventBuilder.platform(platform)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    eventBuilder.ecpm(ecpm);
                }
                String slotId = "";
                requestId = resolveRequestId(platform, requestId);
                AdReporter.getInstance().reportShow(requestId, 4, ecpm, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        slotId, requestId);
                // The values are cached under eventBuilder's type, the same type that buildSlot
                // passes to BaiduAdSlotHelper.buildSlotOption.
                BaiduAdSlotHelper.cacheParams(eventBuilder.getType(), platform, ecpm);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onInterstitialFullClick() {
                // The click is recorded before the ecpm info is read, so it is reported even when
                // getShowEcpm returns null.
                InterstitialFullAdapter.this.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), "");
                String platform = null;
                String requestId = null;
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platform = StringUtils2.resolveChannel(ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                }
                requestId = resolveRequestId(platform, requestId);
                AdReporter.getInstance().reportClick(requestId, 4, platform);
                // The event type 7 matches the type given to EventReport and AdLoader2 in the
                // constructor.
                AdSdkManager.getInstance().onAdEvent(platform, 7);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close, before onDismiss, so it is not shown again after
                // dismissal.
                if (ad != null) {
                    ad.destroy();
                }
                if (callback != null) {
                    callback.onDismiss();
                }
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
            public void onVideoError() {
                String msg = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                // A video error goes through the same path as a failed show: timeout cancelled,
                // action reported, onFeedError called.
                InterstitialFullAdapter.this.notifyError(11600, msg, callback);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The SDK's error code and message are formatted into the text passed on to
                // onFeedError.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.code, adError.message);
                InterstitialFullAdapter.this.notifyError(11600, msg, callback);
            }
        };
    }

    @Override
    public void notifyError(int errCode, String msg, FeedAdCallback callback) {
        // Cancelling first keeps a pending timeout from firing after the error has already been
        // delivered.
        this.releaseAdState();
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (callback != null) {
            // onFeedError also receives the slot's channel and slot id, so the caller can tell
            // which source failed.
            callback.onFeedError(11600, msg, getAdSlot().getChannel(), getSlotId());
        }
    }

    @Override
    public void destroyFeedAd() {
    }

    private void releaseAdState() {
        // The null check covers the onConfigLoaded path, where scheduleTimeout is never called.
        if (timeoutTask != null) timeoutTask.cancel();
    }

    @Override
    public void load(final AdLoader2.AdLoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity, no ad object is created and the callback fails at once with code
        // 11600.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onAdError(11600,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getAdSlot().getAdId());
        // Success is reported only from onInterstitialFullCached, not from
        // onInterstitialFullAdLoad, so the ad handed on has finished caching.
        ad.loadAd(buildSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    String msg = String.format(StringDecoder.decode(new byte[]{},
                            new byte[]{}), adError.code, adError.message);
                    callback.onAdError(11600, msg);
                }
            }

            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullCached() {
                // An ad that is cached but not ready is reported as an error rather than passed to
                // onAdLoaded.
                if (ad.isReady()) {
                    if (callback != null) {
                        // The ad id is passed with the ad, so the loader receives the id of the
                        // slot that produced it.
                        callback.onAdLoaded(getAdSlot().getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        callback.onAdError(11600,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        });
    }

    /**
     * Sets image size 600 by 600, half volume, orientation 1, bid notification, the device id as
     * user id, and a download type derived from config: getAdPopConfirm of 0 gives 0, and any
     * other value, such as 2, gives 1.
     */
    private GMAdSlotInterstitialFull buildSlot() {
        return new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildSlotOption(eventBuilder.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setDownloadType(AdSdkManager.getInstance().getConfigModel().getAdPopConfirm() == 0 ? 0 : 1)
                .build();
    }
}
