/*
 * Full-screen video ad from the TT ad SDK, shown as an interstitial. loadBannerAd and
 * onConfigLoaded pass this object to AdLoader2 as an AdProvider. Through that interface, load
 * fetches the ad, and notifySuccess or notifyError either shows it or reports the failure to the
 * caller's BannerAdCallback. Show and click events go to AdReporter and to the base class's event
 * reporting, both keyed by the slot's channel.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.EventReport;

import ads.AdSdkManager;

import app.ads.AdConfigListener;
import app.ads.BannerAdLoader;
import app.ads.callback.AdResultListener;

import report.AdReporter;

import codec.StringDecoder;

/**
 * 穿山甲插屏广告（新插屏，全屏视频形式）
 */
public class AdConfig2 extends BaseAdAdapter implements BannerAdLoader, AdConfigListener, AdLoader2.AdProvider<TTFullScreenVideoAd, BannerAdLoader.BannerAdCallback> {
    /**
     * Created in the constructor with the slot's channel, the type 3 and the ad id. A null ad id
     * is replaced with an empty string.
     */
    private AdLoader2 adLoader;

    public AdConfig2(AdRequest request, AdInfo2 adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        eventBuilder = EventReport.create(request, 3, getAdSlot());
        String adId = getAdSlot().getAdId();
        adLoader = new AdLoader2<>(getAdSlot().getChannel(), 3, adId == null ? "" : adId);
    }

    /**
     * Requests exactly one ad for the slot's ad id and the current task's user id, using fixed
     * image sizes and view sizes.
     */
    private AdSlot buildAdSlot() {
        return new AdSlot.Builder()
                .setCodeId(getAdSlot().getAdId())
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(taskInfo.getUserId())
                .build();
    }

    @Override
    public void onConfigLoaded(@NonNull AdResultListener listener) {
        adLoader.load(this, listener);
    }

    @Override
    public void load(final AdLoader2.AdLoadCallback<TTFullScreenVideoAd> loadCallback) {
        // Without a TT ad manager no request is made, and the error goes straight to the load
        // callback with code 12300.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            loadCallback.onAdError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        TTAdNative adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        // The SDK delivers either onError, with its code and message formatted into the error
        // text, or the loaded ad, which is passed on under the slot's ad id.
        adNative.loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                loadCallback.onAdError(12300, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, message));
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                loadCallback.onAdLoaded(getAdSlot().getAdId(), ad);
            }
        });
    }

    @Override
    public void notifySuccess(TTFullScreenVideoAd ad, final BannerAdCallback callback) {
        // If the activity is gone or no ad arrived, the failure goes through notifyError and
        // nothing is shown.
        if (ad == null || getActivity() == null) {
            notifyError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }
        // The interaction listener is registered before the show call, so the show and click
        // events of this display are reported.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // The request id is resolved from the channel alone (null second argument) and is
                // used for both the AdReporter show report and the event report.
                String requestId = resolveRequestId(getAdSlot().getChannel(), null);
                AdReporter.getInstance().reportShow(requestId, 2, eventBuilder.getEcpm(), getAdSlot().getChannel());
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                // The callback may be null, so every callback invocation in this listener is
                // guarded.
                if (callback != null)
                    callback.onAdShow();
            }

            @Override
            public void onAdVideoBarClick() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AdReporter.getInstance().report(resolveRequestId(getAdSlot().getChannel(), null), 2, getAdSlot().getChannel());
                if (callback != null)
                    callback.onAdClicked();
            }

            @Override
            public void onAdClose() {
                if (callback != null)
                    callback.onDismiss();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        ad.showFullScreenVideoAd(getActivity());
    }

    @Override
    public void notifyError(int code, String msg, BannerAdCallback callback) {
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (callback != null)
            callback.onError(12300, msg);
    }

    @Override
    public void loadBannerAd(ViewGroup container, @NonNull BannerAdCallback callback) {
        // Queues this provider on AdLoader2 instead of loading directly. The container argument is
        // not used here.
        adLoader.enqueue(this, callback);
    }

    @Override
    public void destroyBannerAd() {
    }
}
